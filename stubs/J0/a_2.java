package J0;

/** Stand-in for the Kotlin standard library's no-argument function type. */
public interface a_2 {
    Object g();
}
