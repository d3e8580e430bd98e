package R0;

/** Stand-in for the Kotlin standard library's CharSequence.trim. */
public final class i_2 {
    public static CharSequence R(String text) {
        return text.trim();
    }
}
