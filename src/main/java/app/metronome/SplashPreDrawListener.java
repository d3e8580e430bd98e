/*
 * Provides a pre-draw listener with two uses, chosen by constructor. For the splash image, it
 * schedules navigation when the first frame is about to draw. For a FlutterView, it holds back
 * drawing until the Flutter UI has been displayed. The splash form removes itself on its first
 * call. The Flutter form stays until the delegate reports that the UI is displayed.
 */
package app.metronome;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.lengmou.lmjpq.SplashActivity;

import io.flutter.embedding.android.FlutterActivityAndFragmentDelegate;
import io.flutter.embedding.android.FlutterView;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object activity;
    public final View view;

    public SplashPreDrawListener(ImageView imageView, SplashActivity splashActivity) {
        this.kind = 0;
        this.view = imageView;
        this.activity = splashActivity;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                ((ImageView) this.view).getViewTreeObserver().removeOnPreDrawListener(this);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                SplashActivity splashActivity = (SplashActivity) this.activity;
                long shownAt = splashActivity.startTime;
                // Keep the splash visible for at least 1200 ms in total.
                long remaining = 1200L - (elapsedRealtime - shownAt);
                splashActivity.handler.postDelayed(splashActivity.navigateRunnable, remaining < 0L ? 0L : remaining);
                // Returning true lets the current frame draw.
                return true;
            default:
                FlutterActivityAndFragmentDelegate delegate = (FlutterActivityAndFragmentDelegate) this.activity;
                // Draws are held (false) until isFlutterUiDisplayed is true. Once it is set and
                // activePreDrawListener is non-null, the listener removes itself and clears it.
                if (delegate.isFlutterUiDisplayed && delegate.activePreDrawListener != null) {
                    ((FlutterView) this.view).getViewTreeObserver().removeOnPreDrawListener(this);
                    // Clearing the field tells the delegate that no pre-draw listener is installed
                    // any more.
                    delegate.activePreDrawListener = null;
                }
                return delegate.isFlutterUiDisplayed;
        }
    }

    public SplashPreDrawListener(FlutterActivityAndFragmentDelegate delegate, FlutterView flutterView) {
        this.kind = 1;
        this.activity = delegate;
        this.view = flutterView;
    }
}
