package i0;

import android.view.ViewTreeObserver;

/** Stand-in for the Flutter activity's delegate: h tells that the first frame shows, f holds the draws until then. */
public final class f_2 {
    public boolean h;
    public ViewTreeObserver.OnPreDrawListener f;
}
