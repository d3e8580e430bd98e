package app.metronome;

import android.media.AudioManager;

/**
 * Focus gains are ignored, so playback is never resumed from here.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final MetronomeEngine engine;

    public AudioFocusListener(MetronomeEngine metronomeEngine) {
        this.engine = metronomeEngine;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        // Any loss of focus (transient or permanent) is reported as a non-positive value.
        if (focusChange <= 0) {
            MetronomeEngine metronomeEngine = this.engine;
            // Posted to tickHandler rather than stopping inline. Kind 1 stops only if the engine
            // is running.
            metronomeEngine.tickHandler.post(new SoundEngineTask(metronomeEngine, 1));
        }
    }
}
