/*
 * Runs one of two jobs, chosen by kind. Kind 0 sets the metronome tempo and reads flags as the
 * BPM. Any other kind reads flags as system UI visibility bits and reports whether the system bars
 * are shown to Flutter's platform channel.
 */
package app.metronome;

import android.os.SystemClock;
import android.view.View;

import java.util.Arrays;

import io.flutter.plugin.platform.SystemUiListener;

import kotlin.ranges.RangesKt;

public final class SystemUiTask implements Runnable {
    public final int kind;
    public final int flags;
    public final Object target;

    public SystemUiTask(Object target, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MetronomeEngine metronomeEngine = (MetronomeEngine) this.target;
                // Here flags holds the requested BPM, which is clamped to 40–240.
                metronomeEngine.tempo = RangesKt.coerceIn(this.flags, 40, 240);
                if (metronomeEngine.running) {
                    BeatTickTask beatTickTask = metronomeEngine.pendingTick;
                    if (beatTickTask != null) {
                        metronomeEngine.tickHandler.removeCallbacks(beatTickTask);
                    }
                    // While running, a tempo change jumps straight to the next beat. The pending
                    // tick is cancelled, the beat advances (for example, index 3 of 4 wraps to 0
                    // and bar goes up by one), and the next tick is set one new interval from now.
                    int i = metronomeEngine.beatIndex + 1;
                    metronomeEngine.beatIndex = i;
                    if (i >= metronomeEngine.beatsPerBar) {
                        metronomeEngine.beatIndex = 0;
                        metronomeEngine.bar++;
                    }
                    metronomeEngine.subdivisionIndex = 0;
                    metronomeEngine.nextBeatTime = SystemClock.uptimeMillis() + metronomeEngine.beatIntervalMs();
                    metronomeEngine.scheduleNextTick();
                    return;
                }
                return;
            default:
                // When SYSTEM_UI_FLAG_FULLSCREEN is clear, the bars are visible and true is sent.
                // When it is set, false is sent.
                int fullscreenFlag = this.flags & View.SYSTEM_UI_FLAG_FULLSCREEN;
                SystemUiListener platformListener = (SystemUiListener) this.target;
                if (fullscreenFlag == 0) {
                    platformListener.plugin.platformChannel.channel.invokeMethod("SystemChrome.systemUIChange", Arrays.asList(Boolean.TRUE), null);
                    return;
                }
                platformListener.plugin.platformChannel.channel.invokeMethod("SystemChrome.systemUIChange", Arrays.asList(Boolean.FALSE), null);
                return;
        }
    }
}
