package com.belviren.calculatorbase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App-wide values: the screen size the splash measures, and the ad ids the config server answers.
 * "NA" as an ad id means that network is skipped.
 */
public class Constant {

    private static final String PREFS = "config";
    private static final String KEY_DATA = "data";

    public static int screenWidth;
    public static int screenHeight;

    public static String AMBanner = "NA";
    public static String AMNative = "NA";
    public static String AMInterstitial = "NA";
    public static String FBInterstitial = "NA";
    public static String ANInterstitial = "NA";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Keeps the config server's raw answer, so getData can read it back on a later start.
     */
    public static void saveData(Context context, String data) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_DATA, data).apply();
    }

    /**
     * Sets the ad ids from the saved answer. With nothing saved, or an id the answer lacks, the
     * current value stays.
     */
    public static void getData(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String data = preferences.getString(KEY_DATA, null);
        if (data == null)
            return;
        try {
            JSONObject object = new JSONObject(data);
            AMBanner = object.optString("AMBanner", AMBanner);
            AMNative = object.optString("AMNative", AMNative);
            AMInterstitial = object.optString("AMInterstitial", AMInterstitial);
            FBInterstitial = object.optString("FBInterstitial", FBInterstitial);
            ANInterstitial = object.optString("ANInterstitial", ANInterstitial);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void showAMBanner(Activity activity, LinearLayout container) {
        showAM(activity, container, AMBanner, AdSize.BANNER);
    }

    public static void showAMNative(Activity activity, LinearLayout container) {
        showAM(activity, container, AMNative, AdSize.MEDIUM_RECTANGLE);
    }

    private static void showAM(Activity activity, LinearLayout container, String adUnitId, AdSize adSize) {
        if (adUnitId.equals("NA"))
            return;
        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
