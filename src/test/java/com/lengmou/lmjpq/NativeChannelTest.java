/*
 * Calls the native channel the way Dart would, with a one-entry map holding "url". It checks that
 * analytics wait for consent, adds the plugin once and pre-initialises on every call. It also
 * checks the build number, the download request, and that a link opens a view intent.
 */
package com.lengmou.lmjpq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.umeng_common_sdk.UmengCommonSdkPlugin;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import io.flutter.plugin.common.MethodCallReply;

@RunWith(RobolectricTestRunner.class)
public class NativeChannelTest {
    private MainActivity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private MethodCallReply call(String method, String url) {
        // The map is sent even when url is null.
        return activity.flutterEngine.messenger.call("com.lengmou.lmjpq/native", method, Collections.singletonMap("url", url));
    }

    @Test
    public void analyticsWaitForPrivacyConsent() {
        assertEquals("privacy_not_agreed", call("prepareUmengAnalyticsInitialization", null).errorCode);
        // The consent flag is stored under the plugin's key prefix in FlutterSharedPreferences;
        // commit writes it synchronously.
        activity.getSharedPreferences("FlutterSharedPreferences", 0).edit().putBoolean("flutter.privacy_consent_agreed", true).commit();
        // Resetting the counter makes only this test's calls count.
        UMConfigure.preInitCalls = 0;
        assertTrue(call("prepareUmengAnalyticsInitialization", null).answered);
        assertTrue(call("prepareUmengAnalyticsInitialization", null).answered);
        assertEquals(1, activity.flutterEngine.plugins.size());
        assertTrue(activity.flutterEngine.plugins.get(0) instanceof UmengCommonSdkPlugin);
        // Two consented calls add the plugin once but pre-initialise twice.
        assertEquals(2, UMConfigure.preInitCalls);
        assertEquals(activity.getString(R.string.umeng_app_key), UMConfigure.appKey);
    }

    @Test
    public void buildNumber() {
        assertEquals("101", call("getAppBuildNumber", null).value);
    }

    @Test
    public void downloadUpdatePackageEnqueuesHttpUrlsOnly() {
        // A blank url returns false. An ftp url gives an error, and only the http call reaches
        // DownloadManager.
        assertEquals(false, call("downloadUpdatePackage", " ").value);
        assertEquals("download_update_failed", call("downloadUpdatePackage", "ftp://example.com/a.apk").errorCode);
        assertEquals(true, call("downloadUpdatePackage", "http://example.com/a.apk").value);
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        assertEquals(1, downloads.getRequestCount());
        assertEquals("http://example.com/a.apk", shadowOf(downloads.getRequest(0)).getUri().toString());
    }

    @Test
    public void openExternalUrlStartsAViewIntent() {
        assertEquals(false, call("openExternalUrl", "").value);
        // Surrounding spaces are trimmed before the intent is built.
        assertEquals(true, call("openExternalUrl", " https://example.com ").value);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com", intent.getDataString());
    }
}
