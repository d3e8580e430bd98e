package K;

import java.util.Map;

/** Kind 1 sends a tick event to the Dart UI as onTick. */
public final class h_2 implements Runnable {
    public final int kind;
    public final io.flutter.plugin.common.MethodChannel channel;
    public final Map event;

    public h_2(int kind, io.flutter.plugin.common.MethodChannel channel, Map event) {
        this.kind = kind;
        this.channel = channel;
        this.event = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        channel.invokeMethod("onTick", event, null);
    }
}
