package app.metronome;

import com.lengmou.lmjpq.MainActivity;

/**
 * Posts a task built from messenger to the activity's UI thread instead of running it on the
 * calling thread.
 */
public final class UiThreadAction implements J0.a_2 {
    public final MainActivity activity;
    public final r0.n_2 messenger;

    public UiThreadAction(MainActivity mainActivity, r0.n_2 messenger) {
        this.activity = mainActivity;
        this.messenger = messenger;
    }

    @Override // J0.a_2
    public final Object g() {
        int i = MainActivity.NO_FLAGS;
        this.activity.runOnUiThread(new androidx.lifecycle.k_2(1, this.messenger));
        return z0.g_2.a;
    }
}
