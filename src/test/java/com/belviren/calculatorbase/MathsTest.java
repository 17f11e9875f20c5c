/*
 * Unit tests for Maths.doMath that run without Android: the context is passed as null, and doMath
 * never reads it.
 */
package com.belviren.calculatorbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MathsTest {

    private static String calc(String text) {
        return Maths.doMath(text, null);
    }

    @Test
    public void precedenceAndBrackets() {
        assertEquals("14", calc("2+3×4"));
        assertEquals("20", calc("(2+3)×4"));
        // Equal operators group left to right: (10-4)-3 gives 3 and (12÷3)÷2 gives 2.
        assertEquals("3", calc("10-4-3"));
        assertEquals("2", calc("12÷3÷2"));
        // signed takes the minus before parsing 2^2, so the result is -4. The right side of ^ is
        // another signed, so 2^3^2 is 2^9 = 512.
        assertEquals("-4", calc("-2^2"));
        assertEquals("512", calc("2^3^2"));
        assertEquals("50", calc("2×5²"));
    }

    @Test
    public void functionsInDegreesAndBaseTenLog() {
        assertEquals("0.5", calc("sin(30)"));
        assertEquals("0", calc("cos(90)"));
        assertEquals("1", calc("tan(45)"));
        assertEquals("2", calc("log(100)"));
        assertEquals("-0.5", calc("sin(-30)"));
    }

    @Test
    public void incompleteTextGivesNoAnswer() {
        // Each text is cut short: empty and ×2 lack a number, 2^ lacks an exponent, sin(3 and (2+3
        // lack a ')', and 2+3) leaves a ')' over.
        for (String text : new String[]{"", "2^", "sin(3", "(2+3", "2+3)", "×2"})
            assertThrows(text, IllegalArgumentException.class, () -> calc(text));
    }

    @Test
    public void divisionRoundsAndRefusesZero() {
        // One third, rounded HALF_UP to 10 decimals.
        assertEquals("0.3333333333", calc("1÷3"));
        assertThrows(ArithmeticException.class, () -> calc("1÷0"));
    }
}
