package x0;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.metronome.WebViewCallbackTask;

/** Stand-in for the WebView plugin's WebViewClient: it forwards its callbacks to Dart. */
public class Z_2 extends WebViewClient {
    public final j_2 a;

    public Z_2(j_2 api) {
        this.a = api;
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        new Handler(Looper.getMainLooper()).post(new WebViewCallbackTask(this, view, request, 1));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        new Handler(Looper.getMainLooper()).post(new WebViewCallbackTask(this, view, request, 2));
        return false;
    }
}
