/*
 * Acts as a Function1 callback whose kind picks one of three jobs. Kind 0 forwards an audio-init
 * boolean and kind 1 forwards a tick event map, both posted to MainActivity's UI thread. Any other
 * kind completes a WebView JavaScript prompt from a ResultCompat. target and payload are cast
 * differently for each kind, so a creator that pairs them with the wrong kind gets a
 * ClassCastException.
 */
package app.metronome;

import android.webkit.JsPromptResult;

import com.lengmou.lmjpq.MainActivity;

import java.util.Map;
import java.util.Objects;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.ProxyApiRegistrar;
import io.flutter.plugins.webviewflutter.ResultCompat;
import io.flutter.plugins.webviewflutter.WebChromeClientProxyApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultDispatcher implements Function1 {
    public final int kind;
    public final Object payload;
    public final Object target;

    public ResultDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        Object result = this.payload;
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                // p must be a Boolean. A null p fails on unboxing.
                boolean booleanValue = ((Boolean) p).booleanValue();
                ((MainActivity) owner).runOnUiThread(new AudioInitResultTask(booleanValue, (MethodChannel.Result) result));
                return unit;
            case 1:
                Map event = (Map) p;
                Intrinsics.checkNotNullParameter(event, "event");
                ((MainActivity) owner).runOnUiThread(new TickEventTask((MethodChannel) result, event));
                return unit;
            default:
                ResultCompat promptResult = (ResultCompat) p;
                WebChromeClientProxyApi.WebChromeClientImpl chromeClient = (WebChromeClientProxyApi.WebChromeClientImpl) owner;
                // When isFailure is set, the exception is logged and the JsPromptResult is neither
                // confirmed nor cancelled.
                if (promptResult.isFailure) {
                    ProxyApiRegistrar registrar = chromeClient.api.pigeonRegistrar;
                    Throwable error = promptResult.exception;
                    Objects.requireNonNull(error);
                    registrar.logError(error);
                } else {
                    // A non-null value confirms the prompt with that text. A null value cancels
                    // the prompt, as if the user had dismissed it.
                    String str = (String) promptResult.value;
                    JsPromptResult jsPromptResult = (JsPromptResult) result;
                    if (str != null) {
                        jsPromptResult.confirm(str);
                    } else {
                        jsPromptResult.cancel();
                    }
                }
                // This branch returns null, while the other two return Unit.
                return null;
        }
    }
}
