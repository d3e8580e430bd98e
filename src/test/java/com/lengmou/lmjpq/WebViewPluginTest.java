/*
 * Runs the webview plugin's client callbacks against a test BinaryMessenger. listen stands in for
 * Dart on a Pigeon channel: it records each message and replies with a one-element list holding
 * null. One test checks that WebViewClient callbacks reach Dart only when the client is registered
 * in the instance manager. The other checks that a JavaScript prompt is confirmed, cancelled or
 * left untouched depending on Dart's reply.
 */
package com.lengmou.lmjpq;

import static org.junit.Assert.assertEquals;

import android.webkit.ClientCertRequest;
import android.webkit.JsPromptResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.lang.reflect.Proxy;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJsResult;
import org.robolectric.shadows.ShadowLooper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugins.webviewflutter.ProxyApiRegistrar;
import io.flutter.plugins.webviewflutter.WebChromeClientProxyApi;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

@RunWith(RobolectricTestRunner.class)
public class WebViewPluginTest {
    private static final String PIGEON = "dev.flutter.pigeon.webview_flutter_android.";
    private final BinaryMessenger messenger = new BinaryMessenger();
    private final ProxyApiRegistrar registrar = new ProxyApiRegistrar(messenger);
    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());
    private final List<Object> toDart = new ArrayList<>();

    /**
     * The stub request returns empty values, since only its identity is compared.
     */
    private final ClientCertRequest certRequest = new ClientCertRequest() {
        public String[] getKeyTypes() { return null; }
        public Principal[] getPrincipals() { return null; }
        public String getHost() { return null; }
        public int getPort() { return 0; }
        public void proceed(PrivateKey privateKey, X509Certificate[] chain) {}
        public void ignore() {}
        public void cancel() {}
    };
    /**
     * The proxy answers every call by checking whether its first argument is the proxy itself.
     * This gives equals its identity meaning, so the recorded message list can be compared.
     */
    private final WebResourceRequest urlRequest = (WebResourceRequest) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[] {WebResourceRequest.class}, (proxy, method, args) -> proxy == args[0]);

    private void listen(String channel) {
        messenger.dart.put(PIGEON + channel, message -> {
            toDart.add(message);
            // A list with one element is a Pigeon success reply; here its value is null.
            return Arrays.asList((Object) null);
        });
    }

    @Test
    public void webViewClientCallbacksReachDartWhenTheClientIsKnown() {
        listen("WebViewClient.onReceivedClientCertRequest");
        listen("WebViewClient.requestLoading");
        WebViewClientProxyApi.WebViewClientImpl client = new WebViewClientProxyApi.WebViewClientImpl(new WebViewClientProxyApi(registrar));
        client.onReceivedClientCertRequest(webView, certRequest);
        client.shouldOverrideUrlLoading(webView, urlRequest);
        ShadowLooper.idleMainLooper();
        // The client is not yet in the instance manager, so nothing is sent.
        assertEquals(0, toDart.size());
        registrar.instanceManager.instances.add(client);
        client.onReceivedClientCertRequest(webView, certRequest);
        client.shouldOverrideUrlLoading(webView, urlRequest);
        ShadowLooper.idleMainLooper();
        // Each message carries the client, the webView and the request, in that order.
        assertEquals(Arrays.asList(Arrays.asList(client, webView, certRequest), Arrays.asList(client, webView, urlRequest)), toDart);
    }

    private String prompt(List<Object> dartReply) {
        messenger.dart.put(PIGEON + "WebChromeClient.onJsPrompt", message -> dartReply);
        String[] confirmed = {"none"};
        // The callback records the string the prompt was confirmed with.
        JsPromptResult result = new JsPromptResult(r -> confirmed[0] = ((JsPromptResult) r).getStringResult());
        new WebChromeClientProxyApi.WebChromeClientImpl(new WebChromeClientProxyApi(registrar)).onJsPrompt(webView, "https://example.com", "name?", "", result);
        // Reports cancellation first, then the confirmed string, or "none" if neither happened.
        return ((ShadowJsResult) Shadow.extract(result)).wasCancelled() ? "cancelled" : confirmed[0];
    }

    @Test
    public void jsPromptIsAnsweredFromDartsReply() {
        assertEquals("Ann", prompt(Arrays.asList("Ann")));
        assertEquals("cancelled", prompt(Arrays.asList((Object) null)));
        // A one-element reply with a value confirms the prompt, and one holding null cancels it. A
        // three-element error reply does neither.
        assertEquals("none", prompt(Arrays.asList("error", "failed", null)));
    }
}
