package r0;

/** Stand-in for the Flutter engine's MethodChannel.Result: error, success, not implemented. */
public interface m_2 {
    void a(String errorCode, String errorMessage, Object errorDetails);

    void b(Object result);

    void c();
}
