package io.flutter.plugins.webviewflutter;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the WebView plugin's instance manager: the native objects that Dart knows. */
public final class InstanceManager {
    public final List<Object> instances = new ArrayList<>();

    public boolean containsInstance(Object instance) {
        return instances.contains(instance);
    }
}
