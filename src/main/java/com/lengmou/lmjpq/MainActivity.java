/*
 * Connects the Dart UI to native code through two method channels. Calls on the metronome channel
 * are switched by name, and most become tasks posted on the engine's tickHandler, so the engine's
 * state changes on that thread. Those calls are answered with success as soon as the task is
 * posted. initialize is the exception: it is answered only once the sounds have loaded. Calls on
 * the native channel go to NativeMethodCallHandler. configureFlutterEngine must run before any
 * metronome call or dispose, because it creates the engine. onDestroy disposes the engine and then
 * ends its thread.
 */
package com.lengmou.lmjpq;

import android.app.ActivityManager;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import java.util.List;

import app.metronome.ActivityRefreshTask;
import app.metronome.BeatConfigFullUpdateTask;
import app.metronome.BeatConfigUpdateTask;
import app.metronome.MetronomeEngine;
import app.metronome.NativeMethodCallHandler;
import app.metronome.ResultDispatcher;
import app.metronome.SoundEngineTask;
import app.metronome.SystemUiTask;
import app.metronome.UiThreadAction;
import app.metronome.WebViewCallbackTask;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The Flutter activity: opens the metronome and native channels to the Dart UI. */
public class MainActivity extends FlutterActivity {
    public boolean analyticsPluginAdded;
    public MetronomeEngine metronome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posting on the decor view defers the work to the main looper, after onCreate has
        // returned.
        getWindow().getDecorView().post(new ActivityRefreshTask(this, 0));
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        // This channel name must match the one the Dart side uses.
        MethodChannel channel = new MethodChannel(flutterEngine.messenger, "com.lengmou.lmjpq/metronome");
        // These two arguments are the engine's onTick and onInterrupted callbacks, both built
        // around the metronome channel.
        metronome = new MetronomeEngine(this, new ResultDispatcher(1, this, channel), new UiThreadAction(this, channel));
        new MethodChannel(flutterEngine.messenger, "com.lengmou.lmjpq/native").setMethodCallHandler(new NativeMethodCallHandler(this, flutterEngine));
        channel.setMethodCallHandler(this::onMetronomeCall);
    }

    private void onMetronomeCall(MethodCall call, MethodChannel.Result result) {
        switch (String.valueOf(call.method)) {
            case "initialize":
                // The count check and the enqueue both run on the tick thread, in order with the
                // engine's other posted tasks.
                metronome.tickHandler.post(() -> {
                    ResultDispatcher waiter = new ResultDispatcher(0, this, result);
                    if (metronome.loadedCount >= metronome.soundNames.size()) {
                        // Loading is OK only if no load failed and every name got an id. A false
                        // answer reaches Dart as the error audio_initialize_failed, as
                        // MetronomeTest expects.
                        waiter.invoke(!metronome.anyLoadFailed && metronome.soundIds.size() == metronome.soundNames.size());
                    } else {
                        // A queued waiter is answered later; MetronomeTest sees the reply arrive
                        // once both sounds report loaded.
                        metronome.loadQueue.add(waiter);
                    }
                });
                // Returning here skips result.success below, because the waiter owns the reply.
                return;
            case "start":
                // Focus is requested on the calling thread before the start task is queued.
                metronome.requestFocus();
                metronome.tickHandler.post(new SoundEngineTask(metronome, 3));
                break;
            case "stop":
                metronome.tickHandler.post(new SoundEngineTask(metronome, 4));
                break;
            case "reset":
                metronome.tickHandler.post(new SoundEngineTask(metronome, 2));
                break;
            case "dispose":
                dispose();
                break;
            case "setBpm":
                // bpm is read as a Number so that Dart ints and doubles both work. A missing bpm
                // throws here, before anything is posted.
                metronome.tickHandler.post(new SystemUiTask(metronome, ((Number) call.argument("bpm")).intValue(), 0));
                break;
            case "updateConfig":
                metronome.requestFocus();
                metronome.tickHandler.post(new BeatConfigUpdateTask(metronome, ((Number) call.argument("bpm")).intValue(), (String) call.argument("timeSignature"),
                        (String) call.argument("soundName"), (String) call.argument("subdivision"), (List) call.argument("beatPattern")));
                break;
            case "syncConfig":
                metronome.tickHandler.post(new BeatConfigFullUpdateTask(metronome, ((Number) call.argument("bpm")).intValue(), (String) call.argument("timeSignature"),
                        (String) call.argument("soundName"), (String) call.argument("subdivision"), (List) call.argument("beatPattern"),
                        ((Number) call.argument("strongVolume")).floatValue(), ((Number) call.argument("weakVolume")).floatValue(),
                        ((Number) call.argument("silentVolume")).floatValue(), (Boolean) call.argument("hapticsEnabled"), (Boolean) call.argument("vibrateOnStrong")));
                break;
            case "previewSound":
                metronome.requestFocus();
                metronome.tickHandler.post(new WebViewCallbackTask(call.argument("volumes"), metronome, call.argument("soundName"), 0));
                break;
            default:
                // Returns right away so the call doesn't also get a success reply.
                result.notImplemented();
                return;
        }
        // The reply means the task was queued, not that it ran.
        result.success(null);
    }

    private void dispose() {
        // The flag is set on the calling thread, before the teardown task is queued.
        metronome.released = true;
        metronome.tickHandler.post(new SoundEngineTask(metronome, 0));
    }

    @Override
    protected void onDestroy() {
        dispose();
        // quitSafely still runs the messages that are already due, such as the dispose task posted
        // just before. Delayed ticks that aren't yet due are dropped.
        metronome.tickHandler.getLooper().quitSafely();
        super.onDestroy();
    }

    /** Shows the app's name as this task's title in recents. */
    public final void applyTaskTitle() {
        setTaskDescription(new ActivityManager.TaskDescription(getString(R.string.app_name)));
    }

    /**
     * A plugin that fails to attach is logged and skipped, so the caller carries on.
     */
    public static void addPluginSafely(FlutterEngine flutterEngine, Object plugin) {
        try {
            flutterEngine.plugins.add(plugin);
        } catch (Exception e) {
            Log.e("MainActivity", "Could not add plugin " + plugin, e);
        }
    }

    /** Downloads the update package into the app's downloads folder; a url that isn't http or https throws. */
    public final Boolean downloadUpdate(String url) {
        // A blank url fails here too; NativeChannelTest expects false for " ".
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(getString(R.string.app_name))
                .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "update.apk")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        // Errors arrive as exceptions, not as FALSE, so a return always means the download was
        // enqueued.
        return Boolean.TRUE;
    }
}
