package io.flutter.plugin.common;

/** Stand-in for the Flutter engine's message codec: in-process messages pass as objects. */
public final class MessageCodec {
}
