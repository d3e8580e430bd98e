package z0;

/** Stand-in for the Kotlin standard library's Unit. */
public final class g_2 {
    public static final g_2 a = new g_2();
}
