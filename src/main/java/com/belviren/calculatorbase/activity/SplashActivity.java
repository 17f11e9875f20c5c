/*
 * Shows a full-screen launch screen, records the screen size, then asks a remote config server
 * whether the app may start before moving on to StartActivity. onCreate requests the internet
 * permission, and whether it is granted or denied, waits half a second and calls getID when a
 * network is available or onExits when not. getID posts app details and stores the reply through
 * Constant on a success status. On an update status it offers an update dialog, and on anything
 * else it falls back to onExits. A set of interstitial helpers chains three ad networks, each
 * trying the next on a load error and ending in intentAfterInterstitial, while
 * canLoadInterstitial, kept in step with the lifecycle, stops an ad from showing once the screen
 * has left the foreground.
 */
package com.belviren.calculatorbase.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.belviren.calculatorbase.Constant;
import com.belviren.calculatorbase.R;
import com.belviren.calculatorbase.permissionhelper.ActivityManagePermission;
import com.belviren.calculatorbase.permissionhelper.PermissionResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends ActivityManagePermission {

    /**
     * True only between onStart and the next onPause, onStop or onDestroy; ad load callbacks read
     * it to choose between showing the ad and navigating at once.
     */
    private boolean canLoadInterstitial = true;

    /**
     * Created on each getID call and stopped in onDestroy; stays null if getID never ran.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Full display size in pixels, saved in Constant for other screens to read.
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        Constant.screenWidth = displayMetrics.widthPixels;
        Constant.screenHeight = displayMetrics.heightPixels;

        // Granted and denied take the same path because the request goes ahead either way; only
        // the never-ask-again case leaves without a network check.
        askCompactPermissions(new String[]{Manifest.permission.INTERNET}, new PermissionResult() {
            @Override
            public void permissionGranted() {
                // The 500 ms delay keeps the splash layout visible before any navigation, and the
                // network check runs when the delay ends, not when the permission answer arrives.
                new Handler().postDelayed(() -> {
                    if (Constant.isNetworkAvailable(SplashActivity.this))
                        getID();
                    else onExits();
                }, 500);
            }

            @Override
            public void permissionDenied() {
                new Handler().postDelayed(() -> {
                    if (Constant.isNetworkAvailable(SplashActivity.this))
                        getID();
                    else onExits();
                }, 500);
            }

            @Override
            public void permissionForeverDenied() {
                // user has check 'never ask again'
                // you need to open setting manually if you really need it.
                Toast.makeText(SplashActivity.this, "We can not work without internet!", Toast.LENGTH_SHORT).show();
                // Finishes before handing off to openSettingsApp from the base class, so this
                // branch never reaches getID or onExits.
                finish();
                openSettingsApp(SplashActivity.this);
            }
        });
    }

    /**
     * Volley delivers both lambdas on the main thread, so they may start activities and show
     * dialogs directly; any error result, such as a failed connection, a timeout after retries or
     * an HTTP error status, goes to onExits, so the app still starts when the server cannot be
     * reached.
     */
    final void getID() {
        // The config server's address is a setting; runs and tests point it at a local server.
        StringRequest request = new StringRequest(Request.Method.POST,
                System.getProperty("calculatorbase.config.url", "https://calc-api.example/android/api/getTikoID"),
                s -> {
                    try {
                        JSONObject object = new JSONObject(s);
                        // The status is lowercased before comparing, so "Success" and "SUCCESS"
                        // both match; a reply without a status key throws JSONException and ends
                        // in onExits.
                        if ("success".equals(object.getString("status").toLowerCase())) {
                            // Only this branch passes the whole response string to saveData;
                            // getData is then called just as in onExits before StartActivity
                            // opens.
                            Constant.saveData(this, s);
                            Constant.getData(this);
                            Intent intent = new Intent();
                            intent.setClass(this, StartActivity.class);
                            intent.putExtra("isStart", true);
                            startActivity(intent);
                            finish();
                        } else if ("update".equals(object.getString("status").toLowerCase())) {
                            // A reply such as {"status":"update","package_name":"…"} opens the
                            // dialog and stays on this screen, with no navigation to StartActivity
                            // from this path.
                            showDialog(this, object.getString("package_name"));
                        } else {
                            onExits();
                        }
                    } catch (JSONException e) {
                        onExits();
                    }
                }, e -> onExits()) {
            // Sent as a form-encoded POST body; version_code is the fixed string "1", not read
            // from the installed package.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("app_name", getString(R.string.app_name));
                params.put("package_name", getPackageName());
                params.put("version_code", "1");
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }
        };
        // Passes Volley's own default timeout, retry count and backoff multiplier, so this policy
        // behaves like the default one.
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new queue is made on every call, and onDestroy stops whichever one was made last.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }

    /**
     * Fallback path: opens StartActivity with isStart true exactly as the success path does, but
     * without saving a new response first.
     */
    final void onExits() {
        Constant.getData(this);
        Intent intent = new Intent();
        intent.setClass(this, StartActivity.class);
        intent.putExtra("isStart", true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onStart() {
        // Re-enables showing ads when the screen comes back to the foreground after an onStop.
        canLoadInterstitial = true;
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        canLoadInterstitial = false;
        // Null when getID never ran, as when no network was found after the delay.
        if (requestQueue != null)
            requestQueue.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        canLoadInterstitial = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        canLoadInterstitial = false;
    }

    /**
     * First link of the ad chain: a load failure moves on to showFacebookInterstitial, while an ad
     * id of "NA", an exception, a close, or a load finishing while canLoadInterstitial is false
     * all end in intentAfterInterstitial with the given intent.
     */
    private void showInterstitial(Intent intent) {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd interstitial = new InterstitialAd(this);
            interstitial.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    if (interstitial.isLoaded() && canLoadInterstitial)
                        interstitial.show();
                    else
                        intentAfterInterstitial(intent);
                }

                public void onAdClosed() {
                    intentAfterInterstitial(intent);
                }

                public void onAdOpened() {
                }

                public void onAdFailedToLoad(int errorCode) {
                    showFacebookInterstitial(intent);
                }
            });
            interstitial.setAdUnitId(Constant.AMInterstitial);
            // An id of "NA" means no ad is configured, so navigation goes ahead without any load.
            if (!interstitial.getAdUnitId().equals("NA")) {
                interstitial.loadAd(adRequest);
            } else {
                intentAfterInterstitial(intent);
            }
        } catch (Exception e) {
            intentAfterInterstitial(intent);
            e.printStackTrace();
        }
    }

    /**
     * Second link, with the same rules as showInterstitial, except that load errors are passed on
     * to showAppNextInterstitial.
     */
    private void showFacebookInterstitial(Intent intent) {
        try {
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, Constant.FBInterstitial);
            interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    intentAfterInterstitial(intent);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    showAppNextInterstitial(intent);
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (interstitialAd.isAdLoaded() && canLoadInterstitial)
                        interstitialAd.show();
                    else
                        intentAfterInterstitial(intent);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            if (!interstitialAd.getPlacementId().equals("NA")) {
                interstitialAd.loadAd();
            } else {
                intentAfterInterstitial(intent);
            }
        } catch (Exception e) {
            intentAfterInterstitial(intent);
            e.printStackTrace();
        }
    }

    /**
     * Last link: an ad error here has no further network to try and goes straight to
     * intentAfterInterstitial.
     */
    private void showAppNextInterstitial(Intent intent) {
        try {
            Interstitial interstitialAd = new Interstitial(this, Constant.ANInterstitial);
            if (!interstitialAd.getPlacementID().equals("NA")) {
                interstitialAd.loadAd();
            } else {
                intentAfterInterstitial(intent);
            }
            interstitialAd.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String s) {
                    if (interstitialAd.isAdLoaded() && canLoadInterstitial)
                        interstitialAd.showAd();
                    else
                        intentAfterInterstitial(intent);
                }
            });
            interstitialAd.setOnAdOpenedCallback(new OnAdOpened() {
                @Override
                public void adOpened() {
                }
            });
            interstitialAd.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {
                }
            });
            interstitialAd.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    intentAfterInterstitial(intent);
                }
            });
            interstitialAd.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String s) {
                    intentAfterInterstitial(intent);
                }
            });
        } catch (Exception e) {
            intentAfterInterstitial(intent);
            e.printStackTrace();
        }
    }

    /**
     * Every ad path ends here; finishing removes the splash from the back stack, so Back from the
     * next screen does not return to it.
     */
    private void intentAfterInterstitial(Intent intent) {
        startActivity(intent);
        finish();
    }

    /**
     * The dialog is cancelable, so closing it with Back or an outside touch leaves the user on the
     * splash with no navigation.
     */
    private void showDialog(Context context, String package_name) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        ((TextView) dialog.findViewById(R.id.txtTitle)).setText("Please update the app");
        dialog.findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    // The server's package_name value is parsed as a URI and opened with
                    // ACTION_VIEW; if no app can handle it, the exception is only printed.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(package_name)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }
}
