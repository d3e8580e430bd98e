package app.metronome;

import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.List;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * first, second and third mean different things per kind. Kind 0 plays a timed sound sequence on
 * the engine. Kind 1 and any other value forward WebViewClient callbacks over a named channel.
 */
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
                // Each volume plays one sound, spaced 180 ms apart: index 0 at 0 ms, 1 at 180, 2
                // at 360. With six or more entries, index 5 at 900 ms and later ones play after
                // focus is abandoned at 800 ms.
                for (Object volume : (List) this.first) {
                    int next = i + 1;
                    // A negative counter means int overflow. The loop throws rather than post with
                    // a negative delay.
                    if (i < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    float floatValue = ((Number) volume).floatValue();
                    metronomeEngine.tickHandler.postDelayed(new DelayedSoundTask(metronomeEngine, (String) this.third, floatValue), i * 180L);
                    i = next;
                }
                // Kind 5 falls into SoundEngineTask's default branch, which only abandons focus.
                metronomeEngine.tickHandler.postDelayed(new SoundEngineTask(metronomeEngine, 5), 800L);
                return;
            case 1:
                x0.p_2 certReply = new x0.p_2(2);
                x0.Z_2 certClient = (x0.Z_2) this.first;
                x0.j_2 certApi = certClient.a;
                certApi.getClass();
                WebView certView = (WebView) this.second;
                Intrinsics.checkNotNullParameter(certView, "viewArg");
                ClientCertRequest certRequest = (ClientCertRequest) this.third;
                Intrinsics.checkNotNullParameter(certRequest, "requestArg");
                f1.c_2 certRegistrar = certApi.a;
                certRegistrar.getClass();
                // The message is sent only when the check on certRegistrar.b passes. Otherwise
                // K.d_2.m is called with missing-instance-error and certReply is never used.
                if (((x0.d_2) certRegistrar.b).d(certClient)) {
                    MessageCodec codec = certRegistrar.b();
                    BasicMessageChannel certChannel = new BasicMessageChannel(certRegistrar.d, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", codec, null);
                    // The argument order is client, view, request, and it must match the receiving
                    // side of this channel name.
                    certChannel.send(CollectionsKt.listOf(certClient, certView, certRequest), new j0.i_2(28, certReply));
                    return;
                }
                K.d_2.m("missing-instance-error", "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.", "");
                return;
            default:
                x0.p_2 loadingReply = new x0.p_2(2);
                x0.Z_2 loadingClient = (x0.Z_2) this.first;
                x0.j_2 loadingApi = loadingClient.a;
                loadingApi.getClass();
                WebView loadingView = (WebView) this.second;
                Intrinsics.checkNotNullParameter(loadingView, "webViewArg");
                WebResourceRequest loadingRequest = (WebResourceRequest) this.third;
                Intrinsics.checkNotNullParameter(loadingRequest, "requestArg");
                f1.c_2 loadingRegistrar = loadingApi.a;
                loadingRegistrar.getClass();
                // Same check and argument order as the client-certificate case, on the
                // requestLoading channel.
                if (((x0.d_2) loadingRegistrar.b).d(loadingClient)) {
                    MessageCodec codec2 = loadingRegistrar.b();
                    BasicMessageChannel loadingChannel = new BasicMessageChannel(loadingRegistrar.d, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", codec2, null);
                    loadingChannel.send(CollectionsKt.listOf(loadingClient, loadingView, loadingRequest), new j0.i_2(29, loadingReply));
                    return;
                }
                K.d_2.m("missing-instance-error", "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.", "");
                return;
        }
    }
}
