package io.flutter.plugins.webviewflutter;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.metronome.WebViewCallbackTask;

/** Stand-in for the WebView plugin's WebViewClient API: its WebViewClient forwards its callbacks to Dart. */
public final class WebViewClientProxyApi {
    public final ProxyApiRegistrar pigeonRegistrar;

    public WebViewClientProxyApi(ProxyApiRegistrar pigeonRegistrar) {
        this.pigeonRegistrar = pigeonRegistrar;
    }

    public static class WebViewClientImpl extends WebViewClient {
        public final WebViewClientProxyApi api;

        public WebViewClientImpl(WebViewClientProxyApi api) {
            this.api = api;
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            new Handler(Looper.getMainLooper()).post(new WebViewCallbackTask(this, view, request, 1));
        }

        /**
         * Always returns false; the plugin's class returns a value that Dart can set, which is
         * false by default.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            new Handler(Looper.getMainLooper()).post(new WebViewCallbackTask(this, view, request, 2));
            return false;
        }
    }
}
