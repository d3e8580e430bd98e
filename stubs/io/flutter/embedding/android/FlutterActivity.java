package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import app.metronome.SplashPreDrawListener;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.systemchannels.PlatformChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformPlugin;
import io.flutter.plugin.platform.SystemUiListener;

/**
 * Stand-in for the Flutter embedding's activity (no Dart VM, no renderer): it puts the Flutter
 * view on screen, holds its draws until the first frame shows (here, when the activity resumes),
 * sets the platform plugin's system UI listener on the decor view and hands the engine to
 * configureFlutterEngine.
 */
public class FlutterActivity extends Activity {
    public final FlutterActivityAndFragmentDelegate delegate = new FlutterActivityAndFragmentDelegate();
    public final FlutterEngine flutterEngine = new FlutterEngine();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlutterView flutterView = new FlutterView(this);
        setContentView(flutterView);
        delegate.activePreDrawListener = new SplashPreDrawListener(delegate, flutterView);
        flutterView.getViewTreeObserver().addOnPreDrawListener(delegate.activePreDrawListener);
        PlatformPlugin platformPlugin = new PlatformPlugin(new PlatformChannel(new MethodChannel(flutterEngine.messenger, "flutter/platform")));
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(platformPlugin));
        configureFlutterEngine(flutterEngine);
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.isFlutterUiDisplayed = true;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }
}
