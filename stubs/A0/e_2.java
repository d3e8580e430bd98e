package A0;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the Kotlin standard library's listOf. */
public final class e_2 {
    public static List z(Object... elements) {
        return Arrays.asList(elements);
    }
}
