package q0;

/** Stand-in for the Flutter engine's reply to a Dart method call: it keeps the answer for the caller. */
public final class j_2 implements r0.m_2 {
    public boolean answered;
    public Object value;
    public String errorCode;
    public boolean notImplemented;

    @Override
    public void a(String errorCode, String errorMessage, Object errorDetails) {
        answered = true;
        this.errorCode = errorCode;
    }

    @Override
    public void b(Object result) {
        answered = true;
        value = result;
    }

    @Override
    public void c() {
        answered = true;
        notImplemented = true;
    }
}
