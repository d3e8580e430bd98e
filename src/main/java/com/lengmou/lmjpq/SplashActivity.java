/*
 * Shows a splash image, then hands over to MainActivity. onCreate records the start time and
 * attaches SplashPreDrawListener to the image. navigateRunnable, run on the main-looper handler,
 * opens MainActivity and finishes the splash. onDestroy removes that runnable so it can't fire
 * after the splash is gone.
 */
package com.lengmou.lmjpq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

import app.metronome.SplashPreDrawListener;

/** The launcher: shows its image for at least 1200 ms, then opens MainActivity. */
public class SplashActivity extends Activity {
    /**
     * Taken from elapsedRealtime, the clock ScreensTest measures the 1200 ms wait against.
     */
    public long startTime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable navigateRunnable = () -> {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing the splash means Back doesn't return to it.
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startTime = SystemClock.elapsedRealtime();
        ImageView imageView = findViewById(R.id.splash_image);
        imageView.getViewTreeObserver().addOnPreDrawListener(new SplashPreDrawListener(imageView, this));
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(navigateRunnable);
        super.onDestroy();
    }
}
