package app.metronome;

import android.media.SoundPool;
import android.os.SystemClock;

/**
 * Kind 0 releases the pool, 1 stops if running, 2 stops and resets counters, 3 starts, 4 stops and
 * drops focus, and any other value only abandons focus.
 */
public final class SoundEngineTask implements Runnable {
    public final int kind;
    public final MetronomeEngine engine;

    public SoundEngineTask(MetronomeEngine metronomeEngine, int kind) {
        this.kind = kind;
        this.engine = metronomeEngine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MetronomeEngine metronomeEngine = this.engine;
                metronomeEngine.stop();
                metronomeEngine.abandonFocus();
                SoundPool soundPool = metronomeEngine.soundPool;
                if (soundPool != null) {
                    soundPool.release();
                }
                // Clearing the field makes later play attempts in DelayedSoundTask and
                // BeatTickTask see no pool and skip playing.
                metronomeEngine.soundPool = null;
                return;
            case 1:
                MetronomeEngine metronomeEngine2 = this.engine;
                if (metronomeEngine2.running) {
                    metronomeEngine2.stop();
                    // onInterrupted.invoke() runs only when playback was actually running.
                    metronomeEngine2.onInterrupted.invoke();
                    return;
                }
                return;
            case 2:
                MetronomeEngine metronomeEngine3 = this.engine;
                metronomeEngine3.stop();
                // The bar counter restarts at 1, beat and subdivision indices at 0, and
                // beatsPerBar at 4.
                metronomeEngine3.bar = 1;
                metronomeEngine3.beatIndex = 0;
                metronomeEngine3.subdivisionIndex = 0;
                metronomeEngine3.beatsPerBar = 4;
                metronomeEngine3.abandonFocus();
                return;
            case 3:
                MetronomeEngine metronomeEngine4 = this.engine;
                if (!metronomeEngine4.running) {
                    // A start while already running does nothing. The first tick is due one full
                    // interval from now, unlike BeatConfigUpdateTask, which makes it due
                    // immediately.
                    metronomeEngine4.nextBeatTime = SystemClock.uptimeMillis() + metronomeEngine4.beatIntervalMs();
                    metronomeEngine4.subdivisionIndex = 0;
                    metronomeEngine4.running = true;
                    metronomeEngine4.scheduleNextTick();
                    return;
                }
                return;
            case 4:
                MetronomeEngine metronomeEngine5 = this.engine;
                metronomeEngine5.stop();
                metronomeEngine5.abandonFocus();
                return;
            default:
                this.engine.abandonFocus();
                return;
        }
    }
}
