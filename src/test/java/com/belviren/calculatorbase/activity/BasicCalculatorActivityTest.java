/*
 * Drives the basic calculator by clicking its keys and reading two text views: tv_show holds the
 * typed expression and text_secondary the live result. The other activity tests reuse the press
 * and text helpers. Constant's fields are static and outlive each activity and test, so any test
 * that changes them relies on tearDown to restore the values the other tests expect.
 */
package com.belviren.calculatorbase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belviren.calculatorbase.Constant;
import com.belviren.calculatorbase.R;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BasicCalculatorActivityTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh activity;
     * setup runs it through create, start and resume.
     */
    private final BasicCalculatorActivity calculator = Robolectric.buildActivity(BasicCalculatorActivity.class).setup().get();

    /**
     * Clicks the views with these ids in order; performClick runs each listener before returning,
     * so the views can be read right after.
     */
    static void press(Activity activity, int... keys) {
        for (int key : keys)
            activity.findViewById(key).performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @After
    public void tearDown() {
        Constant.AMBanner = "NA";
        Constant.screenWidth = 0;
        Constant.screenHeight = 0;
    }

    @Test
    public void showsTheResultLiveAndEqualsKeepsIt() {
        press(calculator, R.id.btn7, R.id.btn_add, R.id.btn8);
        assertEquals("7+8", text(calculator, R.id.tv_show));
        assertEquals("15", text(calculator, R.id.text_secondary));
        press(calculator, R.id.btn_equal);
        // Equals empties the expression but keeps the last result in text_secondary.
        assertEquals("", text(calculator, R.id.tv_show));
        assertEquals("15", text(calculator, R.id.text_secondary));
    }

    @Test
    public void operatorAfterOperatorReplacesIt() {
        press(calculator, R.id.btn9, R.id.btn_add, R.id.btn_mul, R.id.btn4);
        assertEquals("9×4", text(calculator, R.id.tv_show));
        assertEquals("36", text(calculator, R.id.text_secondary));
        // btn_c clears first. The point after ÷ adds nothing, and the trailing ÷ leaves the result
        // of 9%4, which is 1.
        press(calculator, R.id.btn_c, R.id.btn9, R.id.btn_mod, R.id.btn4, R.id.btn_div, R.id.btn_point);
        assertEquals("9%4÷", text(calculator, R.id.tv_show));
        assertEquals("1", text(calculator, R.id.text_secondary));
    }

    @Test
    public void deleteLongPressAndClear() {
        // A tap on btn_clear deletes one character, here the 3, and a long press empties both
        // views.
        press(calculator, R.id.btn1, R.id.btn2, R.id.btn_sub, R.id.btn3, R.id.btn_clear);
        assertEquals("12-", text(calculator, R.id.tv_show));
        calculator.findViewById(R.id.btn_clear).performLongClick();
        assertEquals("", text(calculator, R.id.tv_show));
        assertEquals("", text(calculator, R.id.text_secondary));
        press(calculator, R.id.btn4, R.id.btn_c);
        assertEquals("", text(calculator, R.id.tv_show));
        assertEquals("", text(calculator, R.id.text_secondary));
    }

    @Test
    public void keysAreSizedFromTheDesignToTheScreen() {
        // Half the 1080 x 1920 design size, so each scaled key size is about half its design
        // value, rounded down by integer division.
        Constant.screenWidth = 540;
        Constant.screenHeight = 960;
        // A second activity is built after the sizes are set, since the layout params are made
        // when the activity is created.
        BasicCalculatorActivity half = Robolectric.buildActivity(BasicCalculatorActivity.class).setup().get();
        ViewGroup.LayoutParams key = half.findViewById(R.id.btn7).getLayoutParams();
        assertEquals(134, key.width);
        assertEquals(125, key.height);
        assertEquals(269, half.findViewById(R.id.btn_equal).getLayoutParams().width);
    }

    @Test
    public void toolbarClosesTheScreen() {
        calculator.findViewById(R.id.toolbar).performClick();
        // A click on the toolbar finishes the activity.
        assertTrue(calculator.isFinishing());
    }

    @Test
    public void bannerGoesIntoAdViewUnlessItsIdIsNA() {
        // With the default id NA the banner is skipped, so the container stays empty.
        assertEquals(0, ((LinearLayout) calculator.findViewById(R.id.adView)).getChildCount());
        // Set before a second activity is built, because the banner id is read when the activity
        // is created; tearDown puts NA back.
        Constant.AMBanner = "banner-1";
        BasicCalculatorActivity withBanner = Robolectric.buildActivity(BasicCalculatorActivity.class).setup().get();
        LinearLayout adView = withBanner.findViewById(R.id.adView);
        assertEquals(1, adView.getChildCount());
        assertTrue(adView.getChildAt(0) instanceof AdView);
    }
}
