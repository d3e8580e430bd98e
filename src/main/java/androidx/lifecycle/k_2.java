package androidx.lifecycle;

/** Kind 1 tells the Dart UI that playback was interrupted, as onInterrupted. */
public final class k_2 implements Runnable {
    public final int kind;
    public final io.flutter.plugin.common.MethodChannel channel;

    public k_2(int kind, io.flutter.plugin.common.MethodChannel channel) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        channel.invokeMethod("onInterrupted", null, null);
    }
}
