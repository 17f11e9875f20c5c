package com.belviren.calculatorbase;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Sizes given on a 1080 x 1920 design, scaled to the screen size the splash stores in Constant.
 */
public class MyUtils {

    public static RelativeLayout.LayoutParams getParamsR(Context context, int width, int height) {
        return new RelativeLayout.LayoutParams(scaleWidth(width), scaleHeight(height));
    }

    public static LinearLayout.LayoutParams getParamsL(Context context, int width, int height) {
        return new LinearLayout.LayoutParams(scaleWidth(width), scaleHeight(height));
    }

    private static int scaleWidth(int width) {
        return Constant.screenWidth * width / 1080;
    }

    private static int scaleHeight(int height) {
        return Constant.screenHeight * height / 1920;
    }
}
