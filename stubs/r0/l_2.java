package r0;

/** Stand-in for the Flutter engine's MethodCallHandler. */
public interface l_2 {
    void onMethodCall(k_2 call, m_2 result);
}
