package io.flutter.plugin.platform;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.metronome.SystemUiTask;

/** Stand-in for the platform plugin's system UI listener: it posts each change to the platform channel. */
public final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final PlatformPlugin plugin;

    public SystemUiListener(PlatformPlugin platformPlugin) {
        this.plugin = platformPlugin;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        new Handler(Looper.getMainLooper()).post(new SystemUiTask(this, visibility, 1));
    }
}
