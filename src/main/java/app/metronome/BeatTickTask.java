/*
 * Performs one metronome tick on the engine's tick handler. While running, it plays the current
 * accent's sound, may vibrate, reports a tick event, advances the subdivision, beat and bar
 * counters, and schedules the next tick. The size of the subdivisions list sets how many ticks
 * make up one beat. timestampMs is passed into the event unchanged. When running is false the task
 * does nothing and schedules no successor, which ends the chain.
 */
package app.metronome;

import android.media.SoundPool;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BeatTickTask implements Runnable {
    public final MetronomeEngine engine;
    public final List subdivisions;
    public final long timestampMs;

    public BeatTickTask(MetronomeEngine metronomeEngine, List subdivisions, long timestampMs) {
        this.engine = metronomeEngine;
        this.subdivisions = subdivisions;
        this.timestampMs = timestampMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int size = this.subdivisions.size();
        MetronomeEngine metronomeEngine = this.engine;
        if (metronomeEngine.running) {
            List list = metronomeEngine.beatAccents;
            int i = metronomeEngine.beatIndex;
            // An index outside the pattern is treated as a weak beat. For example, beatIndex 5
            // with a 4-entry pattern plays as weak.
            String accent = (String) (i >= 0 && i < list.size() ? list.get(i) : "weak");
            if (!Intrinsics.areEqual(accent, "silent")) {
                // A silent accent plays nothing. Off-beat subdivisions (index above 0) always use
                // silentLevel. The first subdivision uses strongLevel for strong accents and
                // weakLevel for all others.
                float volume = metronomeEngine.subdivisionIndex > 0 ? metronomeEngine.silentLevel : Intrinsics.areEqual(accent, "strong") ? metronomeEngine.strongLevel : metronomeEngine.weakLevel;
                LinkedHashMap soundIds = metronomeEngine.soundIds;
                // An unknown sound name falls back to the muyu sample. If that is missing too, the
                // id becomes 0, and id 0 skips playback.
                Integer soundId = (Integer) soundIds.get(metronomeEngine.soundName);
                if (soundId == null) {
                    Integer fallbackId = (Integer) soundIds.get("muyu");
                    soundId = fallbackId != null ? fallbackId : 0;
                }
                int intValue = soundId.intValue();
                SoundPool soundPool;
                if (intValue != 0 && (soundPool = metronomeEngine.soundPool) != null) {
                    // Both channels use the same volume, with priority 1, no loop and normal
                    // playback rate.
                    soundPool.play(intValue, volume, volume, 1, 0, 1.0f);
                }
            }
            Vibrator vibrator;
            // Vibration happens only on the first subdivision of a "strong" beat, and only when
            // vibrateOnStrong is set.
            if (metronomeEngine.vibrateOnStrong && metronomeEngine.subdivisionIndex == 0 && Intrinsics.areEqual(accent, "strong") && (vibrator = metronomeEngine.vibrator) != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(14L, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    // Below API 26 the vibration is a plain 14 ms pulse. On 26 and above it is a
                    // one-shot effect of the same length at the default amplitude.
                    vibrator.vibrate(14L);
                }
            }
            Pair[] entries = new Pair[6];
            entries[0] = new Pair("bar", Integer.valueOf(metronomeEngine.bar));
            // Beat and subdivision are reported 1-based, so beatIndex 0 is beat 1. bar needs no
            // offset because bar starts at 1.
            entries[1] = new Pair("beat", Integer.valueOf(metronomeEngine.beatIndex + 1));
            entries[2] = new Pair("subdivision", Integer.valueOf(metronomeEngine.subdivisionIndex + 1));
            entries[3] = new Pair("subdivisionCount", Integer.valueOf(size));
            entries[4] = new Pair("timestampMs", Long.valueOf(this.timestampMs));
            entries[5] = new Pair("accent", accent);
            // LinkedHashMap keeps the keys in insertion order: bar, beat, subdivision,
            // subdivisionCount, timestampMs, accent.
            Map event = new LinkedHashMap(MapsKt.mapCapacity(6));
            for (int index = 0; index < 6; index++) {
                Pair entry = entries[index];
                event.put(entry.getFirst(), entry.getSecond());
            }
            metronomeEngine.onTick.invoke(event);
            // With size 2, subdivisionIndex goes 0 to 1, then 1 to 2, which wraps to 0 and advances
            // the beat.
            int i2 = metronomeEngine.subdivisionIndex + 1;
            metronomeEngine.subdivisionIndex = i2;
            // With an empty subdivisions list (size 0), the check also passes on every tick, so
            // each tick advances a whole beat.
            if (i2 >= size) {
                metronomeEngine.subdivisionIndex = 0;
                int i3 = metronomeEngine.beatIndex + 1;
                metronomeEngine.beatIndex = i3;
                if (i3 >= metronomeEngine.beatsPerBar) {
                    metronomeEngine.beatIndex = 0;
                    metronomeEngine.bar++;
                }
                // nextBeatTime moves forward only when a beat completes, so all subdivision ticks
                // of one beat share the same beat slot.
                metronomeEngine.nextBeatTime += metronomeEngine.beatIntervalMs();
            }
            metronomeEngine.scheduleNextTick();
        }
    }
}
