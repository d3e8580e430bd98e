package J0;

/** Stand-in for the Kotlin standard library's one-argument function type. */
public interface l_2 {
    Object i(Object argument);
}
