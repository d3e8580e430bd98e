package androidx.lifecycle;

/** Kind 1 tells the Dart UI that playback was interrupted, as onInterrupted. */
public final class k_2 implements Runnable {
    public final int kind;
    public final r0.n_2 channel;

    public k_2(int kind, r0.n_2 channel) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        channel.a("onInterrupted", null, null);
    }
}
