/*
 * Stand-in for the SmartCalcProcLib calculation library, which can't be had here. It hands the
 * work on to exp4j: + - * / ^, % as modulo, brackets, sin cos tan in radians.
 */
package com.cyzapps;

import android.content.Context;

import net.objecthunter.exp4j.ExpressionBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SmartCalcProcLib {

    /**
     * Returns the value as a plain number rounded to 10 decimals, or "" for an incomplete or
     * invalid text and for an undefined value.
     */
    public static String calculate(Context context, String expression, boolean unused) {
        try {
            double value = new ExpressionBuilder(expression).build().evaluate();
            if (Double.isNaN(value) || Double.isInfinite(value))
                return "";
            return BigDecimal.valueOf(value).setScale(10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return "";
        }
    }
}
