/*
 * Clicks through the scientific calculator with the helpers from BasicCalculatorActivityTest and
 * reads the same two views. btnrad shows the current angle mode, which starts as DEG, and the sine
 * result follows that mode. In these runs, btnbc and equals each empty the expression but leave
 * the result showing.
 */
package com.belviren.calculatorbase.activity;

import static com.belviren.calculatorbase.activity.BasicCalculatorActivityTest.press;
import static com.belviren.calculatorbase.activity.BasicCalculatorActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belviren.calculatorbase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SciCalculatorActivityTest {

    private final SciCalculatorActivity calculator = Robolectric.buildActivity(SciCalculatorActivity.class).setup().get();

    @Test
    public void sineInDegreesClearsTheInput() {
        assertEquals("DEG", text(calculator, R.id.btnrad));
        // sin( is typed as one key, so the expression reads sin(30 before the bracket is closed.
        press(calculator, R.id.btnsin, R.id.btn3, R.id.btn0);
        assertEquals("sin(30", text(calculator, R.id.tv_show));
        press(calculator, R.id.btnbc);
        assertEquals("", text(calculator, R.id.tv_show));
        assertEquals("0.5", text(calculator, R.id.text_secondary));
    }

    @Test
    public void radKeyTogglesAndSineTakesRadians() {
        press(calculator, R.id.btnrad);
        assertEquals("RAD", text(calculator, R.id.btnrad));
        press(calculator, R.id.btnsin, R.id.btn1, R.id.btnbc);
        // The sine of 1 radian, to 10 decimals.
        assertEquals("0.8414709848", text(calculator, R.id.text_secondary));
        // ButterKnife drops a second tap on btnrad until the main thread has run once.
        shadowOf(Looper.getMainLooper()).idle();
        press(calculator, R.id.btnrad);
        // The second tap returns to degrees.
        assertEquals("DEG", text(calculator, R.id.btnrad));
    }

    @Test
    public void powerAndSquare() {
        press(calculator, R.id.btn2, R.id.btnexpo, R.id.btn3);
        // The result shows live before equals: 2^3 gives 8.
        assertEquals("8", text(calculator, R.id.text_secondary));
        press(calculator, R.id.btn_equal);
        assertEquals("", text(calculator, R.id.tv_show));
        // Pressing btnsqrt after 5 gives 25 and leaves the expression empty.
        press(calculator, R.id.btn5, R.id.btnsqrt);
        assertEquals("", text(calculator, R.id.tv_show));
        assertEquals("25", text(calculator, R.id.text_secondary));
    }
}
