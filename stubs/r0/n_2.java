package r0;

/** Stand-in for the Flutter engine's MethodChannel on the in-process messenger. */
public final class n_2 {
    public final f_2 messenger;
    public final String name;

    public n_2(f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Invokes a method on the Dart side; its answer goes to callback, when there is one. */
    public void a(String method, Object arguments, m_2 callback) {
        Object reply = messenger.send(name, new k_2(method, arguments));
        if (callback != null) {
            callback.b(reply);
        }
    }

    public void setMethodCallHandler(l_2 handler) {
        messenger.handlers.put(name, handler);
    }
}
