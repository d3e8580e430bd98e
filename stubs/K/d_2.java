package K;

/** Stand-in for the WebView plugin's helper that makes a failed result from an error. */
public final class d_2 {
    public static x0.M_2 m(String code, String message, Object details) {
        return new x0.M_2(null, new IllegalStateException(code + ": " + message), true);
    }
}
