/*
 * Runs one lifecycle step of MetronomeEngine, chosen by kind. Kind 0 tears down: it stops, drops
 * audio focus and releases the SoundPool. Kind 1 handles an interruption. Kind 2 resets the
 * counters to bar 1, first beat, in four beats per bar. Kind 3 starts or resumes playback. Kind 4
 * stops and drops focus. Any other kind only abandons audio focus.
 */
package app.metronome;

import android.media.SoundPool;
import android.os.SystemClock;

public final class SoundEngineTask implements Runnable {
    public final int kind;
    public final MetronomeEngine engine;

    public SoundEngineTask(MetronomeEngine metronomeEngine, int kind) {
        this.kind = kind;
        this.engine = metronomeEngine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MetronomeEngine metronomeEngine = this.engine;
        switch (this.kind) {
            case 0:
                metronomeEngine.stop();
                metronomeEngine.abandonFocus();
                SoundPool soundPool = metronomeEngine.soundPool;
                if (soundPool != null) {
                    soundPool.release();
                }
                // With soundPool null, later tick and preview tasks skip playback, because both
                // check it before playing.
                metronomeEngine.soundPool = null;
                return;
            case 1:
                // AudioFocusListener posts this kind when focus is lost.
                if (metronomeEngine.running) {
                    metronomeEngine.stop();
                    // onInterrupted.invoke() runs only when playback was actually running.
                    metronomeEngine.onInterrupted.invoke();
                    return;
                }
                return;
            case 2:
                metronomeEngine.stop();
                metronomeEngine.bar = 1;
                metronomeEngine.beatIndex = 0;
                metronomeEngine.subdivisionIndex = 0;
                metronomeEngine.beatsPerBar = 4;
                metronomeEngine.abandonFocus();
                return;
            case 3:
                // When the engine is already running, nothing happens, so a second tick chain is
                // never started.
                if (!metronomeEngine.running) {
                    // Resuming waits one full interval before the first tick and keeps bar and
                    // beat. BeatConfigUpdateTask, by contrast, ticks at once from bar 1.
                    metronomeEngine.nextBeatTime = SystemClock.uptimeMillis() + metronomeEngine.beatIntervalMs();
                    metronomeEngine.subdivisionIndex = 0;
                    metronomeEngine.running = true;
                    metronomeEngine.scheduleNextTick();
                    return;
                }
                return;
            case 4:
                metronomeEngine.stop();
                metronomeEngine.abandonFocus();
                return;
            default:
                // WebViewCallbackTask posts kind 5 800 ms after a preview to release focus.
                metronomeEngine.abandonFocus();
                return;
        }
    }
}
