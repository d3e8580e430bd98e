package x0;

/** Stand-in for the WebView plugin's result of a call to Dart: b the value, c the error, d failed. */
public final class M_2 {
    public final Object b;
    public final Throwable c;
    public final boolean d;

    public M_2(Object value, Throwable error, boolean failed) {
        this.b = value;
        this.c = error;
        this.d = failed;
    }
}
