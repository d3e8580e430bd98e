package app.metronome;

import android.content.Intent;
import android.net.Uri;

import com.lengmou.lmjpq.MainActivity;
import com.umeng.umeng_common_sdk.UmengCommonSdkPlugin;

import r0.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A null method name and any unmatched name both get c() on the result.
 */
public final class NativeMethodCallHandler implements l_2 {
    public final MainActivity activity;
    public final j0.c_2 pluginBinding;

    public NativeMethodCallHandler(MainActivity mainActivity, j0.c_2 pluginBinding) {
        this.activity = mainActivity;
        this.pluginBinding = pluginBinding;
    }

    @Override // r0.l_2
    public final void onMethodCall(r0.k_2 call, r0.m_2 result) {
        String trimmed;
        int i = MainActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(call, "call");
        String str = call.a;
        if (str != null) {
            MainActivity mainActivity = this.activity;
            String trimmedExternalUrl = null;
            String url = "";
            // hashCode only narrows the choice. Each case still checks equals, because different
            // strings can share a hash, and falls back to c() on a mismatch.
            switch (str.hashCode()) {
                case -1733503929:
                    if (str.equals("prepareUmengAnalyticsInitialization")) {
                        q0.j_2 result2 = (q0.j_2) result;
                        // Nothing is set up until the stored consent flag is true. A missing key
                        // counts as not agreed.
                        if (!mainActivity.getSharedPreferences("FlutterSharedPreferences", 0).getBoolean("flutter.privacy_consent_agreed", false)) {
                            result2.a("privacy_not_agreed", "Privacy consent is required before initializing Umeng.", null);
                            return;
                        }
                        // downloadInProgress is set after the first dispatch, so the plugin is
                        // added once per activity instance. SingletonListFactory.init still runs
                        // on every call.
                        if (!mainActivity.downloadInProgress) {
                            MainActivity.dispatchSafely(this.pluginBinding, new UmengCommonSdkPlugin());
                            mainActivity.downloadInProgress = true;
                        }
                        SingletonListFactory.init(mainActivity);
                        result2.b(null);
                        return;
                    }
                    ((q0.j_2) result).c();
                    return;
                case 468750188:
                    if (str.equals("getAppBuildNumber")) {
                        ((q0.j_2) result).b("101");
                        return;
                    }
                    ((q0.j_2) result).c();
                    return;
                case 785863573:
                    if (str.equals("downloadUpdatePackage")) {
                        // A url argument that is not a String throws ClassCastException outside
                        // the try. A missing url, or one whose result from R is empty, replies
                        // false without attempting a download.
                        Object urlArgument = call.a("url");
                        if (urlArgument != null) {
                            trimmed = StringsKt.trim((String) urlArgument).toString();
                        } else {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            url = trimmed;
                        }
                        if (url.length() == 0) {
                            ((q0.j_2) result).b(Boolean.FALSE);
                            return;
                        }
                        q0.j_2 reply = (q0.j_2) result;
                        try {
                            // Exceptions from downloadUpdate become the error
                            // "download_update_failed" with the exception message, which may be
                            // null.
                            reply.b(mainActivity.downloadUpdate(url));
                            return;
                        } catch (Exception e) {
                            String message = e.getMessage();
                            reply.a("download_update_failed", message, null);
                            return;
                        }
                    }
                    ((q0.j_2) result).c();
                    return;
                case 1306583290:
                    if (str.equals("openExternalUrl")) {
                        Object externalUrlArgument = call.a("url");
                        if (externalUrlArgument != null) {
                            trimmedExternalUrl = StringsKt.trim((String) externalUrlArgument).toString();
                        }
                        String externalUrl = trimmedExternalUrl != null ? trimmedExternalUrl : "";
                        if (externalUrl.length() == 0) {
                            ((q0.j_2) result).b(Boolean.FALSE);
                            return;
                        }
                        // A failed startActivity, for example when no app handles the URI, replies
                        // false rather than an error.
                        try {
                            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(externalUrl)));
                            ((q0.j_2) result).b(Boolean.TRUE);
                            return;
                        } catch (Exception e) {
                            ((q0.j_2) result).b(Boolean.FALSE);
                            return;
                        }
                    }
                    ((q0.j_2) result).c();
                    return;
                default:
                    ((q0.j_2) result).c();
                    return;
            }
        }
        ((q0.j_2) result).c();
    }
}
