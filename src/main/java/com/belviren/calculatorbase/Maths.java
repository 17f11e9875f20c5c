package com.belviren.calculatorbase;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

/**
 * Evaluates the scientific calculator's text as its keys write it: digits, ., + - × ÷, ^, postfix
 * ², brackets and sin( cos( tan( log(. Every operation goes through Operations, so trig is in
 * degrees and log is base 10.
 */
public class Maths {

    /**
     * Returns the value as a plain number rounded to 10 decimals. An incomplete or unbalanced text
     * throws IllegalArgumentException, an undefined value (a division by zero, log(0)) an
     * ArithmeticException or NumberFormatException.
     */
    public static String doMath(String expression, Context context) {
        Maths parser = new Maths(expression);
        BigDecimal value = parser.sum();
        if (parser.pos < expression.length())
            throw new IllegalArgumentException("Unexpected '" + expression.charAt(parser.pos) + "' in " + expression);
        return value.setScale(10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private final String text;
    private int pos;

    private Maths(String text) {
        this.text = text;
    }

    private boolean take(String token) {
        if (text.startsWith(token, pos)) {
            pos += token.length();
            return true;
        }
        return false;
    }

    // sum = product {(+|-) product}
    private BigDecimal sum() {
        BigDecimal value = product();
        while (true) {
            if (take("+"))
                value = Operations.addValues(Arrays.asList(product(), value));
            else if (take("-"))
                value = Operations.subtractValues(Arrays.asList(product(), value));
            else
                return value;
        }
    }

    // product = signed {(×|÷) signed}
    private BigDecimal product() {
        BigDecimal value = signed();
        while (true) {
            if (take("×"))
                value = Operations.multiplyValues(Arrays.asList(signed(), value));
            else if (take("÷"))
                value = Operations.divideValues(Arrays.asList(signed(), value));
            else
                return value;
        }
    }

    // signed = - signed | power
    private BigDecimal signed() {
        if (take("-"))
            return Operations.subtractValues(Arrays.asList(signed(), BigDecimal.ZERO));
        return power();
    }

    // power = squared [^ signed], so 2^3^2 is 2^(3^2)
    private BigDecimal power() {
        BigDecimal value = squared();
        if (take("^"))
            value = Operations.exponentiateValues(Arrays.asList(signed(), value));
        return value;
    }

    // squared = operand {²}
    private BigDecimal squared() {
        BigDecimal value = operand();
        while (take("²"))
            value = Operations.square(Arrays.asList(value));
        return value;
    }

    // operand = number | ( sum ) | sin( sum ) | cos( sum ) | tan( sum ) | log( sum )
    private BigDecimal operand() {
        if (take("sin("))
            return Operations.calculateSin(bracketed());
        if (take("cos("))
            return Operations.calculateCos(bracketed());
        if (take("tan("))
            return Operations.calculateTan(bracketed());
        if (take("log("))
            return Operations.calculateLog(bracketed());
        if (take("("))
            return bracketed();
        int start = pos;
        while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.'))
            pos++;
        if (start == pos)
            throw new IllegalArgumentException("A number is missing at " + start + " in " + text);
        return new BigDecimal(text.substring(start, pos));
    }

    private BigDecimal bracketed() {
        BigDecimal value = sum();
        if (!take(")"))
            throw new IllegalArgumentException("A ')' is missing in " + text);
        return value;
    }
}
