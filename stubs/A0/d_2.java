package A0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Kotlin standard library's toList: a copy of an iterable. */
public final class d_2 {
    public static List D(Iterable iterable) {
        List copy = new ArrayList();
        for (Object element : iterable) {
            copy.add(element);
        }
        return copy;
    }
}
