package app.metronome;

import java.util.Map;

import io.flutter.plugin.common.MethodChannel;

/** Sends a tick event to the Dart UI as onTick. */
public final class TickEventTask implements Runnable {
    public final MethodChannel channel;
    public final Map event;

    public TickEventTask(MethodChannel channel, Map event) {
        this.channel = channel;
        this.event = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        channel.invokeMethod("onTick", event, null);
    }
}
