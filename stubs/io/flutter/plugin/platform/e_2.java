package io.flutter.plugin.platform;

/** Stand-in for the Flutter engine's platform plugin: b is its platform channel. */
public final class e_2 {
    public final M.Q_2 b;

    public e_2(M.Q_2 platformChannel) {
        this.b = platformChannel;
    }
}
