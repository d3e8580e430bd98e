/*
 * Delivers the outcome of audio initialization to a Flutter MethodChannel result. True replies
 * success with null, and false replies with an error.
 */
package app.metronome;

import io.flutter.plugin.common.MethodChannel;

public final class AudioInitResultTask implements Runnable {
    public final MethodChannel.Result callback;
    public final boolean success;

    public AudioInitResultTask(boolean success, MethodChannel.Result callback) {
        this.success = success;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // ResultDispatcher posts this task through runOnUiThread, so the reply is sent from the UI
        // thread.
        MethodChannel.Result callback = this.callback;
        if (this.success) {
            callback.success(null);
        } else {
            // The failure reply carries the code audio_initialize_failed, a fixed message and no
            // details object.
            callback.error("audio_initialize_failed", "\u97f3\u9891\u521d\u59cb\u5316\u5931\u8d25", null);
        }
    }
}
