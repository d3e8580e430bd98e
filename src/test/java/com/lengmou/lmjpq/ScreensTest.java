/*
 * Checks four things in the activities. The splash waits its minimum time before it starts
 * MainActivity. MainActivity sets its recents title. The Flutter view's drawing is held until the
 * first frame. System UI visibility changes reach Dart on the flutter/platform channel.
 */
package com.lengmou.lmjpq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import io.flutter.plugin.common.MethodCall;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void splashOpensMainActivityNoSoonerThan1200Ms() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idles to 1 ms short of startTime + 1200, so the next 1 ms crosses the boundary.
        ShadowLooper.idleMainLooper(splash.startTime + 1199 - SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void recentsTitleIsTheAppName() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // setTaskDescription stores the description in the framework's private field, so the test
        // reads it by reflection.
        ActivityManager.TaskDescription description = ReflectionHelpers.getField(main, "mTaskDescription");
        assertEquals(main.getString(R.string.app_name), description.getLabel());
    }

    @Test
    public void flutterViewDrawsAreHeldUntilTheFirstFrame() {
        // The activity is started but not resumed, so the draw-holding listener is still in place.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        MainActivity main = controller.get();
        assertNotNull(main.delegate.activePreDrawListener);
        // Returning false cancels the draw.
        assertFalse(main.delegate.activePreDrawListener.onPreDraw());
        controller.resume().visible();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // After resume and visibility, the listener is gone within 100 ms.
        assertNull(main.delegate.activePreDrawListener);
    }

    @Test
    public void systemUiChangeReachesDartAsFullscreenOff() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Object> dart = new ArrayList<>();
        // A fake Dart-side handler records each method and its arguments.
        main.flutterEngine.messenger.dart.put("flutter/platform", message -> {
            MethodCall call = (MethodCall) message;
            dart.add(call.method);
            dart.add(call.arguments);
            return null;
        });
        View decor = main.getWindow().getDecorView();
        decor.dispatchSystemUiVisibilityChanged(0);
        decor.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ShadowLooper.idleMainLooper();
        // Visibility 0 reports [true] and the fullscreen flag reports [false].
        assertEquals(Arrays.asList("SystemChrome.systemUIChange", Arrays.asList(true),
                "SystemChrome.systemUIChange", Arrays.asList(false)), dart);
    }
}
