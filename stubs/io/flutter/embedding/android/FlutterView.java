package io.flutter.embedding.android;

import android.content.Context;
import android.view.View;

/** Stand-in for the Flutter view: a plain view, as nothing renders Dart here. */
public class FlutterView extends View {
    public FlutterView(Context context) {
        super(context);
    }
}
