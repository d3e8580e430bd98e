package app.metronome;

import io.flutter.plugin.common.MethodChannel;

/** Tells the Dart UI that playback was interrupted, as onInterrupted. */
public final class InterruptedEventTask implements Runnable {
    public final MethodChannel channel;

    public InterruptedEventTask(MethodChannel channel) {
        this.channel = channel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        channel.invokeMethod("onInterrupted", null, null);
    }
}
