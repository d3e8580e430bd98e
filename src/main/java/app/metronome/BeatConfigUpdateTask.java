/*
 * Loads tempo, meter, sound, subdivision and beat pattern into MetronomeEngine and starts playback
 * from the top: bar 1, first beat, first subdivision. Unlike BeatConfigFullUpdateTask, it leaves
 * the volumes and haptic settings as they are and sets running to true unconditionally.
 */
package app.metronome;

import android.os.SystemClock;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class BeatConfigUpdateTask implements Runnable {
    public final int bpm;
    public final List beatPattern;
    public final MetronomeEngine engine;
    public final String soundName;
    public final String timeSignature;
    public final String subdivision;

    public BeatConfigUpdateTask(MetronomeEngine metronomeEngine, int bpm, String timeSignature, String soundName, String subdivision, List beatPattern) {
        this.engine = metronomeEngine;
        this.bpm = bpm;
        this.timeSignature = timeSignature;
        this.soundName = soundName;
        this.subdivision = subdivision;
        this.beatPattern = beatPattern;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MetronomeEngine metronomeEngine = this.engine;
        // Same clamping and empty-pattern default as the full update: BPM is kept within 40–240.
        metronomeEngine.tempo = RangesKt.coerceIn(this.bpm, 40, 240);
        metronomeEngine.beatsPerBar = MetronomeEngine.parseBeatsPerBar(this.timeSignature);
        metronomeEngine.soundName = this.soundName;
        metronomeEngine.subdivision = this.subdivision;
        metronomeEngine.beatAccents = this.beatPattern.isEmpty() ? CollectionsKt.listOf("strong", "weak", "silent", "weak") : this.beatPattern;
        metronomeEngine.bar = 1;
        metronomeEngine.beatIndex = 0;
        metronomeEngine.subdivisionIndex = 0;
        // Setting nextBeatTime to now makes the first tick due at once. SoundEngineTask's start
        // case instead waits one interval.
        metronomeEngine.nextBeatTime = SystemClock.uptimeMillis();
        metronomeEngine.running = true;
        metronomeEngine.scheduleNextTick();
    }
}
