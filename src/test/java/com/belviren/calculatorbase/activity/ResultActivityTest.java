/*
 * Checks that the result screen shows the question and the answer passed in the intent extras que
 * and ans, in the setquery and setans views.
 */
package com.belviren.calculatorbase.activity;

import static com.belviren.calculatorbase.activity.BasicCalculatorActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belviren.calculatorbase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void showsQuestionAndAnswer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("que", "2+3×4").putExtra("ans", "14");
        // buildActivity with an intent hands that intent to the activity, so getIntent sees these
        // extras during setup.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("2+3×4", text(result, R.id.setquery));
        assertEquals("14", text(result, R.id.setans));
    }
}
