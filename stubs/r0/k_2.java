package r0;

import java.util.Map;

/** Stand-in for the Flutter engine's MethodCall: a method name and its arguments. */
public final class k_2 {
    public final String a;
    public final Object b;

    public k_2(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }

    /** The named argument, or null when the arguments are no map or lack it. */
    public Object a(String key) {
        return b instanceof Map ? ((Map) b).get(key) : null;
    }
}
