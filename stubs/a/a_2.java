package a;

/** Stand-in for the Kotlin standard library's mapCapacity: a hash map capacity for a size. */
public final class a_2 {
    public static int q(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1f);
    }
}
