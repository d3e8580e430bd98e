package x0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the WebView plugin's instance manager: the native objects that Dart knows. */
public final class d_2 {
    public final List<Object> instances = new ArrayList<>();

    public boolean d(Object instance) {
        return instances.contains(instance);
    }
}
