/*
 * Static BigDecimal helpers for the calculator's arithmetic and scientific functions. Binary
 * operations take a list whose index 0 holds the right-hand operand and index 1 the left-hand one,
 * so callers must supply operands in that reversed order. +, -, × and ÷ use exact BigDecimal
 * arithmetic. Powers, roots, logarithms and trigonometry go through double and Math and then back
 * into BigDecimal, so their results carry double rounding.
 */
package com.belviren.calculatorbase;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.List;

class Operations {
    /**
     * Goes through double, so a negative input gives NaN, and the BigDecimal(double) constructor
     * then throws NumberFormatException; the throws clause covers that.
     */
    static BigDecimal sqrt(List<BigDecimal> operands) throws NumberFormatException {
        BigDecimal value = operands.get(0);
        return new BigDecimal(Math.sqrt(value.doubleValue()));
    }

    static BigDecimal square(List<BigDecimal> operands) throws NumberFormatException {
        BigDecimal value = operands.get(0);
        return new BigDecimal(Math.pow(value.doubleValue(),2));
    }

    // operator +
    static BigDecimal addValues(List<BigDecimal> operands) throws NumberFormatException {
        BigDecimal right = operands.get(0);
        BigDecimal left = operands.get(1);
        return left.add(right);
    }

    // operator -
    static BigDecimal subtractValues(List<BigDecimal> operands) throws NumberFormatException {
        // With operands [3, 8] the result is 8 - 3 = 5.
        BigDecimal right = operands.get(0);
        BigDecimal left = operands.get(1);
        return left.subtract(right);
    }


    static BigDecimal multiplyValues(List<BigDecimal> operands) throws NumberFormatException {
        BigDecimal right = operands.get(0);
        BigDecimal left = operands.get(1);
        return left.multiply(right);
    }


    static BigDecimal divideValues(List<BigDecimal> operands) throws NumberFormatException {
        BigDecimal right = operands.get(0);
        BigDecimal left = operands.get(1);
        try {
            // divide without a MathContext throws ArithmeticException when the quotient does not
            // terminate. For example, 1 / 3 fails here, while 1 / 4 returns 0.25 exactly. The
            // fallback rounds to 34 significant digits. A zero divisor throws from both calls, so
            // that exception leaves the method.
            left = left.divide(right);
        } catch (ArithmeticException ex) {
            // the operation does not generate an exact result. Do more work.
            left = left.divide(right, MathContext.DECIMAL128);
        }
        return left;
    }

    static BigDecimal exponentiateValues(List<BigDecimal> operands) throws NumberFormatException {
        BigDecimal right = operands.get(0);
        BigDecimal left = operands.get(1);
        // Operands [3, 2] give 2 raised to 3, which is 8.
        return new BigDecimal(Math.pow(left.doubleValue(),right.doubleValue()));
    }

    static BigDecimal calculateLog(BigDecimal value) throws NumberFormatException {
        // Zero gives -Infinity and a negative input gives NaN; either makes the BigDecimal
        // constructor throw NumberFormatException.
        return new BigDecimal(Math.log10(value.doubleValue()));
    }

    static BigDecimal calculateSin(BigDecimal value) throws NumberFormatException {
        // The input is read as degrees, so 30 becomes π/6 before Math.sin.
        return new BigDecimal(Math.sin(Math.toRadians(value.doubleValue())));
    }

    static BigDecimal calculateCos(BigDecimal value) throws NumberFormatException {
        Double degrees = value.doubleValue();//Convert BigDecimal to Double
        Double cosine = Math.cos(Math.toRadians(degrees));//Calculate cosine of the radian
        // Math.cos(Math.toRadians(90)) yields about 6.1E-17 rather than 0, which is why this one
        // angle is special-cased.
        if (degrees==90)//Check if the input degrees is 90
        {
            return new BigDecimal(Math.round(cosine));//If yes, round to long to produce an exact zero
        }
        else
        {
            return new BigDecimal(cosine);//Else return the cosine
        }
    }

    static BigDecimal calculateTan(BigDecimal value) throws NumberFormatException {
        return new BigDecimal(Math.tan(Math.toRadians(value.doubleValue())));
    }

    static BigDecimal calculateASin(BigDecimal value) throws Exception {
        if (value.abs().min(BigDecimal.ONE) == BigDecimal.ONE) {
            throw new Exception("Error: cannot calculate arcsin(" + value + ")");
        }
        // The result is in radians, unlike the degree input taken by the forward trig methods; the
        // same holds for acos and atan.
        return new BigDecimal(Math.asin(value.doubleValue()));
    }

    static BigDecimal calculateACos(BigDecimal value) throws Exception {
        if (value.abs().min(BigDecimal.ONE) == BigDecimal.ONE) {
            throw new Exception("Error: cannot calculate arccos(" + value + ")");
        }
        return new BigDecimal(Math.acos(value.doubleValue()));
    }

    static BigDecimal calculateATan(BigDecimal value) throws Exception {
        return new BigDecimal(Math.atan(value.doubleValue()));
    }

}
