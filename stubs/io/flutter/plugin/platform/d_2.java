package io.flutter.plugin.platform;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.metronome.SystemUiTask;

/** Stand-in for the platform plugin's system UI listener: it posts each change to the platform channel. */
public final class d_2 implements View.OnSystemUiVisibilityChangeListener {
    public final e_2 b;

    public d_2(e_2 platformPlugin) {
        this.b = platformPlugin;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        new Handler(Looper.getMainLooper()).post(new SystemUiTask(this, visibility, 1));
    }
}
