package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import app.metronome.SplashPreDrawListener;
import io.flutter.plugin.platform.d_2;
import io.flutter.plugin.platform.e_2;

/**
 * Stand-in for the Flutter embedding's activity (no Dart VM, no renderer): it puts the Flutter
 * view on screen, holds its draws until the first frame shows (here, when the activity resumes),
 * sets the platform plugin's system UI listener on the decor view and hands the engine to
 * configureFlutterEngine.
 */
public class FlutterActivity extends Activity {
    public final i0.f_2 delegate = new i0.f_2();
    public final j0.c_2 flutterEngine = new j0.c_2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i0.m_2 flutterView = new i0.m_2(this);
        setContentView(flutterView);
        delegate.f = new SplashPreDrawListener(delegate, flutterView);
        flutterView.getViewTreeObserver().addOnPreDrawListener(delegate.f);
        e_2 platformPlugin = new e_2(new M.Q_2(new r0.n_2(flutterEngine.messenger, "flutter/platform")));
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new d_2(platformPlugin));
        configureFlutterEngine(flutterEngine);
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.h = true;
    }

    public void configureFlutterEngine(j0.c_2 flutterEngine) {
    }
}
