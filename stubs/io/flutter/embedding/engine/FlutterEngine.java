package io.flutter.embedding.engine;

import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.common.BinaryMessenger;

/** Stand-in for the Flutter engine (no Dart VM): its messenger and its plugins. */
public final class FlutterEngine {
    public final BinaryMessenger messenger = new BinaryMessenger();
    public final List<Object> plugins = new ArrayList<>();
}
