package com.belviren.calculatorbase.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.belviren.calculatorbase.R;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * The README's start command (not a test: surefire runs it only when named): starts the launcher
 * against the config server stand-in from stubs/ and prints the screen it reaches. -Dlatest=N is
 * the latest version the server knows: 1, the app's own, answers "success"; 2 asks for an update.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ConfigServer server = new ConfigServer(0, Integer.getInteger("latest", 1), Map.of("AMBanner", "banner-1"));
        System.setProperty("calculatorbase.config.url", server.url());
        try {
            SplashActivity splash = Launch.splash(true);
            Launch.await(() -> splash.isFinishing() || ShadowDialog.getLatestDialog() != null);
            Intent next = shadowOf(splash).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (next != null)
                System.out.println("The splash reached " + next.getComponent().getShortClassName());
            else if (dialog != null)
                System.out.println("The splash shows: " + ((TextView) dialog.findViewById(R.id.txtTitle)).getText());
            else
                System.out.println("The splash is still waiting");
        } finally {
            server.stop();
        }
    }
}
