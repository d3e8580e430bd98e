package io.flutter.plugin.common;

/** The stand-in engine's reply to a Dart method call: it keeps the answer for the caller. */
public final class MethodCallReply implements MethodChannel.Result {
    public boolean answered;
    public Object value;
    public String errorCode;
    public boolean notImplemented;

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        answered = true;
        this.errorCode = errorCode;
    }

    @Override
    public void success(Object result) {
        answered = true;
        value = result;
    }

    @Override
    public void notImplemented() {
        answered = true;
        notImplemented = true;
    }
}
