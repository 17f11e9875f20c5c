/*
 * Starts the splash through Launch against a local ConfigServer, whose address goes in the
 * calculatorbase.config.url system property. It checks each way out: home with the answered ad
 * ids, an update dialog, the saved answer when the server is gone, a silent server, no network,
 * and both INTERNET denial paths. The Constant fields, the property and the server outlive a test,
 * so setUp resets the fields and tearDown stops the server and clears the property.
 */
package com.belviren.calculatorbase.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.TextView;

import com.belviren.calculatorbase.Constant;
import com.belviren.calculatorbase.R;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ConfigServer server;

    @Before
    public void setUp() {
        // Zero lets the success test prove that the splash measured the screen.
        Constant.screenWidth = 0;
        Constant.AMBanner = "NA";
        Constant.AMNative = "NA";
    }

    @After
    public void tearDown() {
        if (server != null)
            server.stop();
        System.clearProperty("calculatorbase.config.url");
    }

    /**
     * As the tests below show, a latestVersion of 1 gets a success answer and 2 gets an update
     * request.
     */
    private void serve(int latestVersion, Map<String, String> adIds) throws Exception {
        server = new ConfigServer(0, latestVersion, adIds);
        System.setProperty("calculatorbase.config.url", server.url());
    }

    private static void networkOff() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, Constant.isNetworkAvailable returns false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    private static void assertOpensHome(SplashActivity splash) {
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // The splash marks its home intent with isStart set to true.
        assertTrue(next.getBooleanExtra("isStart", false));
    }

    @Test
    public void successSavesTheAnswerAndOpensHome() throws Exception {
        serve(1, Map.of("AMBanner", "banner-1", "AMNative", "native-1"));
        SplashActivity splash = Launch.splash(true);
        // Checked right after setup and before any wait, so the screen is measured during
        // creation.
        assertTrue(Constant.screenWidth > 0);
        Launch.await(splash::isFinishing);
        assertOpensHome(splash);
        assertEquals("banner-1", Constant.AMBanner);
        assertEquals("native-1", Constant.AMNative);
        // An id the answer leaves out keeps NA, because getData reads each id with optString and
        // falls back to the current value.
        assertEquals("NA", Constant.AMInterstitial);
    }

    @Test
    public void updateDialogOpensTheMarketLink() throws Exception {
        serve(2, Map.of());
        SplashActivity splash = Launch.splash(true);
        Launch.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please update the app", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        // btnExit opens the app's store page, and the splash stays open behind it.
        dialog.findViewById(R.id.btnExit).performClick();
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.belviren.calculatorbase", view.getDataString());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void serverDownFallsBackToTheSavedAnswer() throws Exception {
        serve(1, Map.of("AMBanner", "banner-1"));
        SplashActivity first = Launch.splash(true);
        Launch.await(first::isFinishing);
        // Stopping the server and resetting AMBanner means the second start can only get banner-1
        // from the answer the first start saved.
        server.stop();
        server = null;
        Constant.AMBanner = "NA";
        SplashActivity splash = Launch.splash(true);
        Launch.await(splash::isFinishing);
        assertOpensHome(splash);
        assertEquals("banner-1", Constant.AMBanner);
    }

    @Test
    public void stalledServerTimesOutToHome() throws Exception {
        // A bound socket that nobody reads or writes, so the request can only end through the
        // splash's own timeout, and that must happen within Launch.await's 10 s.
        try (ServerSocket stalled = new ServerSocket(0)) {
            System.setProperty("calculatorbase.config.url", "http://127.0.0.1:" + stalled.getLocalPort());
            SplashActivity splash = Launch.splash(true);
            Launch.await(splash::isFinishing);
            assertOpensHome(splash);
        }
    }

    @Test
    public void noNetworkOpensHomeWithNothingSaved() throws Exception {
        networkOff();
        SplashActivity splash = Launch.splash(true);
        Launch.await(splash::isFinishing);
        assertOpensHome(splash);
        // With no network and nothing saved, the ids stay NA.
        assertEquals("NA", Constant.AMBanner);
    }

    @Test
    public void permissionRefusedForGoodOpensSettings() {
        // false leaves INTERNET ungranted, so the splash requests it; the test then answers that
        // request itself.
        SplashActivity splash = Launch.splash(false);
        int requestCode = shadowOf(splash).getLastRequestedPermission().requestCode;
        // No rationale is set, so this denial counts as never ask again: the splash shows a toast,
        // finishes and opens the app's details page in Settings.
        splash.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.INTERNET}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("We can not work without internet!", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.belviren.calculatorbase", settings.getDataString());
    }

    @Test
    public void plainDenialGoesOnAsAGrant() throws Exception {
        networkOff();
        // With a rationale the denial is a plain one, which the splash treats like a grant. The
        // network is off, so it reaches home without a server.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.INTERNET, true);
        SplashActivity splash = Launch.splash(false);
        int requestCode = shadowOf(splash).getLastRequestedPermission().requestCode;
        splash.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.INTERNET}, new int[]{PackageManager.PERMISSION_DENIED});
        Launch.await(splash::isFinishing);
        assertOpensHome(splash);
    }
}
