/*
 * Clicks each home button and checks, through the shadow's record of started intents, that it
 * targets the matching calculator class.
 */
package com.belviren.calculatorbase.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.belviren.calculatorbase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void buttonsOpenTheTwoCalculators() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.findViewById(R.id.btnBasic).performClick();
        assertEquals(BasicCalculatorActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so this check sees only the
        // scientific calculator's intent.
        home.findViewById(R.id.btnScientific).performClick();
        assertEquals(SciCalculatorActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
