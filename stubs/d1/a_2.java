package d1;

/** Stand-in for the Kotlin standard library's range helpers (coerceIn). */
public final class a_2 {
    public static int g(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float f(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
