/*
 * Holds an empty instance manager and the given messenger, hands out a fresh codec on each call,
 * and logs errors to Android's log.
 */
package io.flutter.plugins.webviewflutter;

import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

/** Stand-in for the WebView plugin's registrar: its instance manager and messenger. */
public final class ProxyApiRegistrar {
    public final InstanceManager instanceManager = new InstanceManager();
    public final BinaryMessenger binaryMessenger;

    public ProxyApiRegistrar(BinaryMessenger messenger) {
        this.binaryMessenger = messenger;
    }

    public MessageCodec getCodec() {
        return new MessageCodec();
    }

    public void logError(Throwable error) {
        Log.e("WebViewFlutter", error.toString(), error);
    }
}
