package io.flutter.plugins.webviewflutter;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.metronome.ResultDispatcher;
import io.flutter.plugin.common.BasicMessageChannel;
import kotlin.collections.CollectionsKt;

/** Stand-in for the WebView plugin's WebChromeClient API: Dart answers its WebChromeClient's JavaScript prompts. */
public final class WebChromeClientProxyApi {
    public final ProxyApiRegistrar pigeonRegistrar;

    public WebChromeClientProxyApi(ProxyApiRegistrar pigeonRegistrar) {
        this.pigeonRegistrar = pigeonRegistrar;
    }

    public static class WebChromeClientImpl extends WebChromeClient {
        public final WebChromeClientProxyApi api;

        public WebChromeClientImpl(WebChromeClientProxyApi api) {
            this.api = api;
        }

        /**
         * Always forwards the prompt and returns true; the plugin's class does so only after Dart
         * opts into handling prompts, and otherwise returns false.
         */
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            ProxyApiRegistrar registrar = api.pigeonRegistrar;
            new BasicMessageChannel(registrar.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onJsPrompt", registrar.getCodec(), null)
                    .send(CollectionsKt.listOf(this, view, url, message, defaultValue), new DartReply(new ResultDispatcher(2, this, result)));
            return true;
        }
    }
}
