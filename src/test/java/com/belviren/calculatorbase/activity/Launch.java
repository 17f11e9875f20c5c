package com.belviren.calculatorbase.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the launcher as Android does and waits for the config server's answer.
 */
class Launch {

    static SplashActivity splash(boolean grantInternet) {
        // Android grants INTERNET at install; Robolectric only when asked.
        if (grantInternet)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Lets the splash's 500 ms pass, then runs the main looper until done or 10 s are over. */
    static void await(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
