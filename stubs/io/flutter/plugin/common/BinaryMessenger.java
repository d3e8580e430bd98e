package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Flutter engine's binary messenger, in-process and without a Dart VM: messages
 * pass as objects. Java handlers and the Dart side (whoever plays the Dart UI) each have one entry
 * per channel name; a message to a channel nobody listens on is answered with null.
 */
public final class BinaryMessenger {
    public final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    public final Map<String, Function1> dart = new HashMap<>();

    /** Dart calls a Java method; the reply holds the answer once the handler gives it. */
    public MethodCallReply call(String channel, String method, Object arguments) {
        MethodCallReply reply = new MethodCallReply();
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.success(null);
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), reply);
        }
        return reply;
    }

    /** Java sends a message to Dart and gets Dart's reply. */
    public Object send(String channel, Object message) {
        Function1 dartSide = dart.get(channel);
        return dartSide == null ? null : dartSide.invoke(message);
    }
}
