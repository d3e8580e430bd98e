/*
 * Answers calls on a Flutter MethodChannel for the main activity. It covers four methods: a
 * consent-gated analytics setup, a fixed build number, an update download, and opening a URL in
 * another app. Every path that returns normally answers the result once, with success, error or
 * notImplemented.
 */
package app.metronome;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lengmou.lmjpq.MainActivity;
import com.umeng.umeng_common_sdk.UmengCommonSdkPlugin;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A null method name and any unmatched name both get notImplemented() on the result.
 */
public final class NativeMethodCallHandler implements MethodChannel.MethodCallHandler {
    public final MainActivity activity;
    public final FlutterEngine flutterEngine;

    public NativeMethodCallHandler(MainActivity mainActivity, FlutterEngine flutterEngine) {
        this.activity = mainActivity;
        this.flutterEngine = flutterEngine;
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String trimmed;
        // A null call throws here before any reply is sent.
        Intrinsics.checkNotNullParameter(call, "call");
        String str = call.method;
        if (str != null) {
            MainActivity mainActivity = this.activity;
            String trimmedExternalUrl = null;
            String url = "";
            // hashCode only narrows the choice. Each case still checks equals, because different
            // strings can share a hash, and falls back to notImplemented() on a mismatch.
            switch (str.hashCode()) {
                case -1733503929:
                    if (str.equals("prepareUmengAnalyticsInitialization")) {
                        // Reads the consent flag from the preferences file used by Flutter's
                        // shared_preferences plugin, whose keys carry a flutter. prefix. A missing
                        // key counts as not agreed.
                        if (!mainActivity.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getBoolean("flutter.privacy_consent_agreed", false)) {
                            result.error("privacy_not_agreed", "Privacy consent is required before initializing Umeng.", null);
                            return;
                        }
                        // analyticsPluginAdded is set after the first dispatch, so the plugin is
                        // added once per activity instance. SingletonListFactory.init still runs
                        // on every call.
                        if (!mainActivity.analyticsPluginAdded) {
                            MainActivity.addPluginSafely(this.flutterEngine, new UmengCommonSdkPlugin());
                            mainActivity.analyticsPluginAdded = true;
                        }
                        // Runs only after the consent check has passed, and on every successful
                        // call, not just the first.
                        SingletonListFactory.init(mainActivity);
                        result.success(null);
                        return;
                    }
                    result.notImplemented();
                    return;
                case 468750188:
                    if (str.equals("getAppBuildNumber")) {
                        // The build number is a fixed string in the code.
                        result.success("101");
                        return;
                    }
                    result.notImplemented();
                    return;
                case 785863573:
                    if (str.equals("downloadUpdatePackage")) {
                        // A url argument that is not a String throws ClassCastException outside
                        // the try. A missing url, or one that is empty once trimmed, replies
                        // false without attempting a download.
                        Object urlArgument = call.argument("url");
                        if (urlArgument != null) {
                            trimmed = StringsKt.trim((String) urlArgument).toString();
                        } else {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            url = trimmed;
                        }
                        // For example, a url of "   " trims to empty and the reply is false.
                        if (url.length() == 0) {
                            result.success(Boolean.FALSE);
                            return;
                        }
                        try {
                            // The reply is whatever downloadUpdate returns. Any Exception it
                            // throws becomes a download_update_failed error, and its message may
                            // be null.
                            result.success(mainActivity.downloadUpdate(url));
                            return;
                        } catch (Exception e) {
                            String message = e.getMessage();
                            result.error("download_update_failed", message, null);
                            return;
                        }
                    }
                    result.notImplemented();
                    return;
                case 1306583290:
                    if (str.equals("openExternalUrl")) {
                        // Trimmed the same way as downloadUpdatePackage. A url that is not a
                        // String throws ClassCastException before the try.
                        Object externalUrlArgument = call.argument("url");
                        if (externalUrlArgument != null) {
                            trimmedExternalUrl = StringsKt.trim((String) externalUrlArgument).toString();
                        }
                        String externalUrl = trimmedExternalUrl != null ? trimmedExternalUrl : "";
                        if (externalUrl.length() == 0) {
                            result.success(Boolean.FALSE);
                            return;
                        }
                        try {
                            // Any exception from starting the view intent, such as no installed
                            // app able to handle the URI, produces a false reply instead of an
                            // error.
                            mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl)));
                            result.success(Boolean.TRUE);
                            return;
                        } catch (Exception e) {
                            result.success(Boolean.FALSE);
                            return;
                        }
                    }
                    result.notImplemented();
                    return;
                default:
                    result.notImplemented();
                    return;
            }
        }
        result.notImplemented();
    }
}
