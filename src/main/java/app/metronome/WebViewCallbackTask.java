/*
 * Runs one of three jobs, chosen by kind. Kind 0 plays a sound preview: one DelayedSoundTask per
 * volume, 180 ms apart on the engine's tick handler, then a focus-release task at 800 ms. The
 * other two kinds forward WebView client callbacks (a client certificate request and request
 * loading) to Dart over pigeon BasicMessageChannels, but only while the client is still in the
 * instance manager. first, second and third are cast differently for each kind.
 */
package app.metronome;

import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.List;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugins.webviewflutter.DartReply;
import io.flutter.plugins.webviewflutter.ProxyApiRegistrar;
import io.flutter.plugins.webviewflutter.ResultCompat;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewCallbackTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public WebViewCallbackTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MetronomeEngine metronomeEngine = (MetronomeEngine) this.second;
                int i = 0;
                for (Object volume : (List) this.first) {
                    int next = i + 1;
                    // i becomes negative only after int overflow past Integer.MAX_VALUE elements.
                    // This check turns that case into an ArithmeticException.
                    if (i < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    float floatValue = ((Number) volume).floatValue();
                    // For example, volumes [1.0, 0.6, 0.6] play at 0, 180 and 360 ms, all with the
                    // sound named by third.
                    metronomeEngine.tickHandler.postDelayed(new DelayedSoundTask(metronomeEngine, (String) this.third, floatValue), i * 180L);
                    i = next;
                }
                // SoundEngineTask kind 5 only abandons audio focus.
                metronomeEngine.tickHandler.postDelayed(new SoundEngineTask(metronomeEngine, 5), 800L);
                return;
            case 1:
                // The reply from Dart is ignored: for any result, certReply just returns Unit.
                Function1 certReply = reply -> Unit.INSTANCE;
                WebViewClientProxyApi.WebViewClientImpl certClient = (WebViewClientProxyApi.WebViewClientImpl) this.first;
                WebViewClientProxyApi certApi = certClient.api;
                WebView certView = (WebView) this.second;
                Intrinsics.checkNotNullParameter(certView, "viewArg");
                ClientCertRequest certRequest = (ClientCertRequest) this.third;
                Intrinsics.checkNotNullParameter(certRequest, "requestArg");
                ProxyApiRegistrar certRegistrar = certApi.pigeonRegistrar;
                // The message is sent only when the instance manager holds certClient. Otherwise a
                // missing-instance-error failure is made and certReply is never used.
                if (certRegistrar.instanceManager.containsInstance(certClient)) {
                    MessageCodec certCodec = certRegistrar.getCodec();
                    BasicMessageChannel certChannel = new BasicMessageChannel(certRegistrar.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", certCodec, null);
                    // The arguments are sent in the order client, view, request. DartReply wraps
                    // the ignoring callback.
                    certChannel.send(CollectionsKt.listOf(certClient, certView, certRequest), new DartReply(certReply));
                    return;
                }
                ResultCompat.failure("missing-instance-error", "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.", "");
                return;
            default:
                // Same pattern as kind 1, here for the requestLoading channel, with the view
                // checked under the name webViewArg.
                Function1 loadingReply = reply -> Unit.INSTANCE;
                WebViewClientProxyApi.WebViewClientImpl loadingClient = (WebViewClientProxyApi.WebViewClientImpl) this.first;
                WebViewClientProxyApi loadingApi = loadingClient.api;
                WebView loadingView = (WebView) this.second;
                Intrinsics.checkNotNullParameter(loadingView, "webViewArg");
                WebResourceRequest loadingRequest = (WebResourceRequest) this.third;
                Intrinsics.checkNotNullParameter(loadingRequest, "requestArg");
                ProxyApiRegistrar loadingRegistrar = loadingApi.pigeonRegistrar;
                // The message is sent only while loadingClient is in the instance manager.
                // Otherwise a missing-instance-error failure is created and loadingReply is never
                // used.
                if (loadingRegistrar.instanceManager.containsInstance(loadingClient)) {
                    MessageCodec loadingCodec = loadingRegistrar.getCodec();
                    BasicMessageChannel loadingChannel = new BasicMessageChannel(loadingRegistrar.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", loadingCodec, null);
                    loadingChannel.send(CollectionsKt.listOf(loadingClient, loadingView, loadingRequest), new DartReply(loadingReply));
                    return;
                }
                ResultCompat.failure("missing-instance-error", "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.", "");
                return;
        }
    }
}
