package j0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Flutter engine (no Dart VM): its messenger and its plugins. */
public final class c_2 {
    public final r0.f_2 messenger = new r0.f_2();
    public final List<Object> plugins = new ArrayList<>();
}
