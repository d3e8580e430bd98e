package r0;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Flutter engine's binary messenger, in-process and without a Dart VM: messages
 * pass as objects. Java handlers and the Dart side (whoever plays the Dart UI) each have one entry
 * per channel name; a message to a channel nobody listens on is answered with null.
 */
public final class f_2 {
    public final Map<String, l_2> handlers = new HashMap<>();
    public final Map<String, Function1> dart = new HashMap<>();

    /** Dart calls a Java method; the result holds the answer once the handler gives it. */
    public q0.j_2 call(String channel, String method, Object arguments) {
        q0.j_2 result = new q0.j_2();
        l_2 handler = handlers.get(channel);
        if (handler == null) {
            result.b(null);
        } else {
            handler.onMethodCall(new k_2(method, arguments), result);
        }
        return result;
    }

    /** Java sends a message to Dart and gets Dart's reply. */
    public Object send(String channel, Object message) {
        Function1 dartSide = dart.get(channel);
        return dartSide == null ? null : dartSide.invoke(message);
    }
}
