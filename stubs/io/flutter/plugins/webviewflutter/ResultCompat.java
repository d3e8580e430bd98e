package io.flutter.plugins.webviewflutter;

/** Stand-in for the WebView plugin's result of a call to Dart: the value, or the error when it failed. */
public final class ResultCompat {
    public final Object value;
    public final Throwable exception;
    public final boolean isFailure;

    public ResultCompat(Object value, Throwable exception, boolean isFailure) {
        this.value = value;
        this.exception = exception;
        this.isFailure = isFailure;
    }

    /** A failed result from an error's code, message and details. */
    public static ResultCompat failure(String code, String message, Object details) {
        return new ResultCompat(null, new IllegalStateException(code + ": " + message), true);
    }
}
