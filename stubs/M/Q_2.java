package M;

/** Stand-in for the Flutter engine's platform channel: b is the flutter/platform method channel. */
public final class Q_2 {
    public final r0.n_2 b;

    public Q_2(r0.n_2 channel) {
        this.b = channel;
    }
}
