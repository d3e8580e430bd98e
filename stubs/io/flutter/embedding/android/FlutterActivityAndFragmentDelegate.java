package io.flutter.embedding.android;

import android.view.ViewTreeObserver;

/** Stand-in for the Flutter activity's delegate: whether the first frame shows, and the listener that holds the draws until then. */
public final class FlutterActivityAndFragmentDelegate {
    public boolean isFlutterUiDisplayed;
    public ViewTreeObserver.OnPreDrawListener activePreDrawListener;
}
