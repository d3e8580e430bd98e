package f1;

import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

/** Stand-in for the WebView plugin's registrar: b its instance manager, d the messenger. */
public final class c_2 {
    public final x0.d_2 b = new x0.d_2();
    public final BinaryMessenger d;

    public c_2(BinaryMessenger messenger) {
        this.d = messenger;
    }

    public MessageCodec b() {
        return new MessageCodec();
    }

    public static void c(Throwable error) {
        Log.e("WebViewFlutter", error.toString(), error);
    }
}
