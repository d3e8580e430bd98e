/*
 * Drives MainActivity's metronome channel the way Dart would and checks what comes back. Each test
 * builds an activity, takes its engine and records every call the engine sends to Dart. call sends
 * a method with a key-value map, and idle advances the tick thread and then the main thread. Sound
 * loading is simulated through ShadowSoundPool, and the volumes played are read back from its
 * playbacks.
 */
package com.lengmou.lmjpq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

import app.metronome.MetronomeEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCallReply;

@RunWith(RobolectricTestRunner.class)
public class MetronomeTest {
    private static final String CHANNEL = "com.lengmou.lmjpq/metronome";
    private MainActivity activity;
    private MetronomeEngine engine;
    /**
     * Every call sent to Dart, in order: ticks and interruptions.
     */
    private final List<MethodCall> toDart = new ArrayList<>();

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        engine = activity.metronome;
        activity.flutterEngine.messenger.dart.put(CHANNEL, message -> toDart.add((MethodCall) message));
    }

    private MethodCallReply call(String method, Object... keysAndValues) {
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        MethodCallReply result = activity.flutterEngine.messenger.call(CHANNEL, method, arguments);
        // Idling for 0 ms still runs the tasks the call posted and their hop back to the main
        // thread.
        idle(0);
        return result;
    }

    private void idle(long ms) {
        // The tick looper runs first because ticks are made there and reach Dart through the main
        // looper.
        shadowOf(engine.tickHandler.getLooper()).idleFor(Duration.ofMillis(ms));
        ShadowLooper.idleMainLooper();
    }

    private void load(boolean muyuLoads) {
        // muyuLoads set to false simulates a failed load of the first sound.
        shadowOf(engine.soundPool).notifyResourceLoaded(R.raw.muyu, muyuLoads);
        shadowOf(engine.soundPool).notifyResourceLoaded(R.raw.click, true);
        idle(0);
    }

    private List<Float> volumes(int resId) {
        List<Float> volumes = new ArrayList<>();
        for (ShadowSoundPool.Playback playback : shadowOf(engine.soundPool).getResourcePlaybacks(resId)) {
            // Only the left channel's volume is recorded.
            volumes.add(playback.leftVolume);
        }
        return volumes;
    }

    /** bar.beat.subdivision/count accent of each tick that Dart got. */
    private List<String> ticks() {
        List<String> ticks = new ArrayList<>();
        for (MethodCall call : toDart) {
            Map event = (Map) call.arguments;
            if (call.method.equals("onTick")) {
                ticks.add(event.get("bar") + "." + event.get("beat") + "." + event.get("subdivision") + "/"
                        + event.get("subdivisionCount") + " " + event.get("accent"));
            }
        }
        return ticks;
    }

    @Test
    public void initializeAnswersOnceTheSoundsLoaded() {
        // No sound has loaded yet, so initialize is queued and stays unanswered.
        MethodCallReply waiting = call("initialize");
        assertFalse(waiting.answered);
        load(true);
        assertTrue(waiting.answered);
        assertNull(waiting.errorCode);
        // Once loading is done, a new initialize is answered immediately.
        assertTrue(call("initialize").answered);
    }

    @Test
    public void initializeFailsWhenASoundFailsToLoad() {
        load(false);
        // Loading happens before initialize here, so the call takes the immediate path and gets
        // the error.
        assertEquals("audio_initialize_failed", call("initialize").errorCode);
    }

    @Test
    public void startTicksCountingBeatsWithTheirAccents() {
        load(true);
        call("syncConfig", "bpm", 120, "timeSignature", "4/4", "soundName", "muyu", "subdivision", "quarter",
                "beatPattern", new ArrayList<>(), "strongVolume", 1.0, "weakVolume", 0.5, "silentVolume", 0.2,
                "hapticsEnabled", true, "vibrateOnStrong", true);
        assertTrue(call("start").answered);
        // At 120 bpm the beats are 500 ms apart, so 2500 ms holds five ticks and the fifth starts
        // bar 2.
        idle(2500);
        assertEquals(Arrays.asList("1.1.1/1 strong", "1.2.1/1 weak", "1.3.1/1 silent", "1.4.1/1 weak", "2.1.1/1 strong"), ticks());
        // The silent beat plays nothing, so five ticks give four playbacks.
        assertEquals(Arrays.asList(1f, 0.5f, 0.5f, 1f), volumes(R.raw.muyu));
        assertEquals(14, shadowOf(engine.vibrator).getMilliseconds());
    }

    @Test
    public void stopResetAndDisposeEndTheTicks() {
        call("start");
        idle(1000);
        call("stop");
        idle(1000);
        // After stop, the second second adds no ticks.
        assertEquals(2, ticks().size());
        call("reset");
        call("start");
        idle(500);
        // reset brings the next start back to bar 1, beat 1.
        assertEquals("1.1.1/1 strong", ticks().get(2));
        call("dispose");
        idle(1000);
        assertEquals(3, ticks().size());
        assertTrue(engine.released);
        // dispose stops the ticks and releases the pool.
        assertNull(engine.soundPool);
    }

    @Test
    public void setBpmWhileRunningEndsTheBeatAndKeepsTheNewTempo() {
        call("start");
        idle(500);
        call("setBpm", "bpm", 60);
        // idle(1999) followed by idle(1) pins the 1.4 tick to exactly 2000 ms after setBpm, two
        // 1000 ms beats at 60 bpm.
        idle(1999);
        assertEquals(Arrays.asList("1.1.1/1 strong", "1.3.1/1 silent"), ticks());
        idle(1);
        assertEquals("1.4.1/1 weak", ticks().get(2));
    }

    @Test
    public void updateConfigStartsAgainFromBarOneWithSubdivisions() {
        load(true);
        call("start");
        idle(1500);
        call("updateConfig", "bpm", 60, "timeSignature", "3/4", "soundName", "click", "subdivision", "eighth",
                "beatPattern", Arrays.asList("weak", "strong", "weak"));
        idle(1000);
        // 60 bpm in eighths gives a tick every 500 ms, so 1000 ms adds three ticks. subList skips
        // the first three ticks at 120 bpm.
        assertEquals(Arrays.asList("1.1.1/2 weak", "1.1.2/2 weak", "1.2.1/2 strong"), ticks().subList(3, 6));
        // The off-beat eighth of the weak first beat plays at the default silentLevel of 0.4.
        assertEquals(Arrays.asList(0.7f, 0.4f, 1f), volumes(R.raw.click));
    }

    @Test
    public void syncConfigKeepsThePosition() {
        call("start");
        idle(1500);
        call("syncConfig", "bpm", 240, "timeSignature", "4/4", "soundName", "click", "subdivision", "quarter",
                "beatPattern", new ArrayList<>(), "strongVolume", 1.0, "weakVolume", 0.5, "silentVolume", 0.2,
                "hapticsEnabled", false, "vibrateOnStrong", false);
        idle(500);
        // At 240 bpm a beat lasts 250 ms, so 500 ms gives the next two ticks, which carry on from
        // beat 4 rather than going back to bar 1.
        assertEquals(Arrays.asList("1.4.1/1 weak", "2.1.1/1 strong"), ticks().subList(3, 5));
    }

    @Test
    public void previewSoundPlaysEachVolume180MsApart() {
        load(true);
        call("previewSound", "soundName", "click", "volumes", Arrays.asList(0.9, 0.3));
        // The first volume plays as soon as the call's tasks run.
        assertEquals(Arrays.asList(0.9f), volumes(R.raw.click));
        idle(179);
        assertEquals(1, volumes(R.raw.click).size());
        idle(1);
        assertEquals(Arrays.asList(0.9f, 0.3f), volumes(R.raw.click));
    }

    @Test
    public void lossOfAudioFocusStopsTheTicksAndTellsDart() {
        call("start");
        idle(500);
        AudioManager audioManager = activity.getSystemService(AudioManager.class);
        // The loss goes through the listener that start registered by requesting focus.
        shadowOf(audioManager).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        idle(2000);
        assertEquals(1, ticks().size());
        // The single tick is followed by the interruption as the second message.
        assertEquals("onInterrupted", toDart.get(1).method);
    }

    @Test
    public void timeSignaturesAndSubdivisionNamesAreRead() {
        assertEquals(3, MetronomeEngine.parseBeatsPerBar("3/4"));
        assertEquals(4, MetronomeEngine.parseBeatsPerBar("waltz"));
        String[] names = {"triplet", "sixteenth", "swing"};
        int[] ticksPerBeat = {3, 4, 1};
        for (int i = 0; i < names.length; i++) {
            engine.subdivision = names[i];
            // "swing" is an unknown name and falls back to one tick per beat.
            engine.scheduleNextTick();
            assertEquals(ticksPerBeat[i], engine.pendingTick.subdivisions.size());
        }
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        assertTrue(call("pause").notImplemented);
    }
}
