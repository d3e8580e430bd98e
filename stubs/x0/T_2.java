package x0;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.metronome.ResultDispatcher;
import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.collections.CollectionsKt;

/** Stand-in for the WebView plugin's WebChromeClient: Dart answers its JavaScript prompts. */
public class T_2 extends WebChromeClient {
    public final j_2 b;

    public T_2(j_2 api) {
        this.b = api;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        f1.c_2 registrar = b.a;
        new BasicMessageChannel(registrar.d, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onJsPrompt", registrar.b(), null)
                .send(CollectionsKt.listOf(this, view, url, message, defaultValue), new j0.i_2(0, new ResultDispatcher(2, this, result)));
        return true;
    }
}
