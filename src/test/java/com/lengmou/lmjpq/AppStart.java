/*
 * Launches the app the way the launcher does. It builds the splash from the package's launch
 * intent, advances the main looper by the splash's 1200 ms minimum, and then builds MainActivity
 * from the intent the splash started. It prints each screen and the channels that have handlers.
 */
package com.lengmou.lmjpq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app under Robolectric as the launcher does: mvn -q test -Dtest=AppStart */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        System.out.println("Showing: " + splash.getClass().getSimpleName());
        ShadowLooper.idleMainLooper(1200, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Showing: " + main.getClass().getSimpleName() + " (splash finished: " + splash.isFinishing() + ")");
        // The handler keys are the channel names on which a handler was set.
        System.out.println("Channels with handlers: " + main.flutterEngine.messenger.handlers.keySet());
    }
}
