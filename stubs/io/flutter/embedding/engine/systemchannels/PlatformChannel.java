package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.MethodChannel;

/** Stand-in for the Flutter engine's platform channel: channel is the flutter/platform method channel. */
public final class PlatformChannel {
    public final MethodChannel channel;

    public PlatformChannel(MethodChannel channel) {
        this.channel = channel;
    }
}
