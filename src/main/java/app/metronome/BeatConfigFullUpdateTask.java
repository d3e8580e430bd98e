/*
 * Applies a complete metronome configuration to MetronomeEngine, including volumes and haptics,
 * without sending the count back to bar one. Tempo is clamped to 40–240 BPM and each volume to
 * 0–1. An empty beat pattern falls back to a default four-entry accent list. The current beat
 * position is kept, wrapped into the new bar length, and the subdivision restarts at zero. When
 * the engine is running, the pending tick is cancelled and a new one is scheduled, so the new
 * tempo takes effect without waiting for the old tick.
 */
package app.metronome;

import android.os.SystemClock;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class BeatConfigFullUpdateTask implements Runnable {
    public final int bpm;
    public final List beatPattern;
    public final MetronomeEngine engine;
    public final boolean hapticsEnabled;
    public final String soundName;
    public final float strongVolume;
    public final String subdivision;
    public final String timeSignature;
    public final boolean vibrateOnStrong;
    public final float weakVolume;
    public final float silentVolume;

    public BeatConfigFullUpdateTask(MetronomeEngine metronomeEngine, int bpm, String timeSignature, String soundName, String subdivision, List beatPattern, float strongVolume, float weakVolume, float silentVolume, boolean hapticsEnabled, boolean vibrateOnStrong) {
        this.engine = metronomeEngine;
        this.bpm = bpm;
        this.timeSignature = timeSignature;
        this.soundName = soundName;
        this.subdivision = subdivision;
        this.beatPattern = beatPattern;
        this.strongVolume = strongVolume;
        this.weakVolume = weakVolume;
        this.silentVolume = silentVolume;
        this.hapticsEnabled = hapticsEnabled;
        this.vibrateOnStrong = vibrateOnStrong;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MetronomeEngine metronomeEngine = this.engine;
        // For example, 300 becomes 240 and 20 becomes 40.
        metronomeEngine.tempo = RangesKt.coerceIn(this.bpm, 40, 240);
        metronomeEngine.beatsPerBar = MetronomeEngine.parseBeatsPerBar(this.timeSignature);
        metronomeEngine.soundName = this.soundName;
        metronomeEngine.subdivision = this.subdivision;
        // The default pattern is strong, weak, silent, weak. BeatTickTask treats any beat index
        // past the end of the pattern as weak.
        metronomeEngine.beatAccents = this.beatPattern.isEmpty() ? CollectionsKt.listOf("strong", "weak", "silent", "weak") : this.beatPattern;
        metronomeEngine.strongLevel = RangesKt.coerceIn(this.strongVolume, 0.0f, 1.0f);
        metronomeEngine.weakLevel = RangesKt.coerceIn(this.weakVolume, 0.0f, 1.0f);
        metronomeEngine.silentLevel = RangesKt.coerceIn(this.silentVolume, 0.0f, 1.0f);
        metronomeEngine.hapticsEnabled = this.hapticsEnabled;
        // BeatTickTask reads vibrateOnStrong as the gate for vibrating on strong beats.
        metronomeEngine.vibrateOnStrong = this.vibrateOnStrong;
        // Wraps the old position into the new bar. For example, beatIndex 5 under a new 4-beat bar
        // becomes 1. bar itself is left unchanged.
        metronomeEngine.beatIndex %= metronomeEngine.beatsPerBar;
        metronomeEngine.subdivisionIndex = 0;
        if (metronomeEngine.running) {
            BeatTickTask beatTickTask = metronomeEngine.pendingTick;
            if (beatTickTask != null) {
                // Cancelling first stops the old pending tick from also firing and scheduling its
                // own successor, which would run two tick chains side by side on tickHandler.
                metronomeEngine.tickHandler.removeCallbacks(beatTickTask);
            }
            // Times the next beat one full interval from now, measured with the new tempo, instead
            // of continuing the old timeline.
            metronomeEngine.nextBeatTime = SystemClock.uptimeMillis() + metronomeEngine.beatIntervalMs();
            metronomeEngine.scheduleNextTick();
        }
    }
}
