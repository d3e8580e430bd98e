package app.metronome;

import com.lengmou.lmjpq.MainActivity;

/**
 * Reports the audio init outcome to callback. ResultDispatcher posts it to the activity's UI
 * thread.
 */
public final class AudioInitResultTask implements Runnable {
    public final q0.j_2 callback;
    public final boolean success;

    public AudioInitResultTask(boolean success, q0.j_2 callback) {
        this.success = success;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = MainActivity.NO_FLAGS;
        q0.j_2 callback = this.callback;
        if (this.success) {
            callback.b(null);
        } else {
            // Failure always carries the code "audio_initialize_failed" and a null details object.
            callback.a("audio_initialize_failed", "\u97f3\u9891\u521d\u59cb\u5316\u5931\u8d25", null);
        }
    }
}
