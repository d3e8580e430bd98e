/*
 * Plays one named sample once at a given volume. WebViewCallbackTask posts these with staggered
 * delays to build a sound preview. Once the engine is released, the task does nothing.
 */
package app.metronome;

import android.media.SoundPool;

import java.util.LinkedHashMap;

public final class DelayedSoundTask implements Runnable {
    public final MetronomeEngine engine;
    public final String soundName;
    public final float volume;

    public DelayedSoundTask(MetronomeEngine metronomeEngine, String soundName, float volume) {
        this.engine = metronomeEngine;
        this.soundName = soundName;
        this.volume = volume;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MetronomeEngine metronomeEngine = this.engine;
        // Previews may still be queued with a delay when the engine is torn down, and this check
        // keeps them silent.
        if (metronomeEngine.released) {
            return;
        }
        LinkedHashMap soundIds = metronomeEngine.soundIds;
        // Same lookup as BeatTickTask. An unknown name falls back to muyu, then to 0, and 0 skips
        // playback.
        Integer soundId = (Integer) soundIds.get(this.soundName);
        if (soundId == null) {
            Integer fallbackId = (Integer) soundIds.get("muyu");
            soundId = fallbackId != null ? fallbackId : 0;
        }
        int intValue = soundId.intValue();
        SoundPool soundPool;
        if (intValue == 0 || (soundPool = metronomeEngine.soundPool) == null) {
            return;
        }
        float volume = this.volume;
        // Both channels get the same volume, with priority 1, no loop and normal rate.
        soundPool.play(intValue, volume, volume, 1, 0, 1.0f);
    }
}
