/*
 * Keeps the metronome's settings, position and sound resources, and schedules its ticks on a
 * thread of its own. The constructor starts the "metronome" HandlerThread for tickHandler and
 * starts loading each name in soundNames from the raw resources into the SoundPool, with
 * SoundLoadListener told when each load completes. scheduleNextTick works out where each tick
 * falls inside a beat and posts one BeatTickTask at its time. stop cancels that task. The tasks
 * posted on tickHandler read and change the public fields, and requestFocus and abandonFocus
 * register focusListener with the AudioManager.
 */
package app.metronome;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The metronome's state. The tasks posted on tickHandler, a thread of its own, do the work; the
 * results hop to the UI thread through onTick (ticks) and onInterrupted (interruptions).
 */
public final class MetronomeEngine {
    public final Function1 onTick;
    public final Function0 onInterrupted;
    public final Handler tickHandler;
    public final AudioManager audioManager;
    public final AudioFocusListener focusListener = new AudioFocusListener(this);
    public final Vibrator vibrator;
    public SoundPool soundPool;
    /**
     * Both the load order and the raw resource names that getIdentifier looks up.
     */
    public final List soundNames = CollectionsKt.listOf("muyu", "click");
    /**
     * Maps each sound name to the sample id that SoundPool.load returned; the LinkedHashMap keeps
     * load order.
     */
    public final LinkedHashMap soundIds = new LinkedHashMap();
    /**
     * Holds the initialize waiters that arrive before loadedCount reaches soundNames.size().
     */
    public final List loadQueue = new ArrayList();
    public int loadedCount;
    /**
     * Any failed load makes initialize answer false, even after every load has finished.
     */
    public boolean anyLoadFailed;
    public boolean released;
    public boolean running;
    /**
     * Beats per minute; beatIntervalMs divides 60000 by it, so 120 gives 500 ms.
     */
    public int tempo = 120;
    public int beatsPerBar = 4;
    public String soundName = "muyu";
    public String subdivision = "quarter";
    /**
     * One accent per beat of the default 4/4 bar; the tests expect ticks of strong, weak, silent
     * and weak.
     */
    public List beatAccents = CollectionsKt.listOf("strong", "weak", "silent", "weak");
    public float strongLevel = 1f;
    public float weakLevel = 0.7f;
    public float silentLevel = 0.4f;
    public boolean hapticsEnabled;
    public boolean vibrateOnStrong;
    public int bar = 1;
    public int beatIndex;
    public int subdivisionIndex;
    /**
     * The start of the current beat on Handler's uptime clock, because postAtTime takes it plus a
     * subdivision offset.
     */
    public long nextBeatTime;
    /**
     * Kept so that a reschedule or stop can remove the one queued tick.
     */
    public BeatTickTask pendingTick;

    public MetronomeEngine(Context context, Function1 onTick, Function0 onInterrupted) {
        this.onTick = onTick;
        this.onInterrupted = onInterrupted;
        HandlerThread thread = new HandlerThread("metronome");
        thread.start();
        tickHandler = new Handler(thread.getLooper());
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
        for (Object name : soundNames) {
            int resId = context.getResources().getIdentifier((String) name, "raw", context.getPackageName());
            // load returns the sample id at once, but the sample is usable only after the
            // completion listener fires.
            soundIds.put(name, soundPool.load(context, resId, 1));
        }
    }

    /** The beats in a bar: the number before "/" of a time signature, 4 when it can't be read. */
    public static int parseBeatsPerBar(String timeSignature) {
        try {
            // "3/4" gives 3 and " 6 /8" gives 6. "waltz" throws NumberFormatException and null
            // throws NullPointerException, and both end in the catch.
            return Integer.parseInt(timeSignature.split("/")[0].trim());
        } catch (RuntimeException e) {
            return 4;
        }
    }

    /**
     * Integer division truncates, so 90 bpm gives 666 ms. A tempo of 0 would throw
     * ArithmeticException.
     */
    public final long beatIntervalMs() {
        return 60000L / tempo;
    }

    /** Posts the tick due subdivisionIndex parts of a beat after nextBeatTime, in place of a pending one. */
    public final void scheduleNextTick() {
        // Removing the old task first means at most one tick is ever queued.
        if (pendingTick != null) {
            tickHandler.removeCallbacks(pendingTick);
        }
        int ticksPerBeat;
        // String.valueOf turns null into "null", which falls through to the default of one tick
        // per beat instead of throwing in the switch.
        switch (String.valueOf(subdivision)) {
            case "eighth":
                ticksPerBeat = 2;
                break;
            case "triplet":
                ticksPerBeat = 3;
                break;
            case "sixteenth":
                ticksPerBeat = 4;
                break;
            default:
                ticksPerBeat = 1;
        }
        List offsets = new ArrayList();
        for (int i = 0; i < ticksPerBeat; i++) {
            // The code multiplies before dividing so the truncation doesn't add up. A triplet at
            // 120 bpm gives 0, 166 and 333 ms.
            offsets.add(i * beatIntervalMs() / ticksPerBeat);
        }
        // subdivisionIndex must be below ticksPerBeat or get throws. For an eighth at index 1 with
        // nextBeatTime 10000 and 120 bpm, the tick is due at 10250.
        long due = nextBeatTime + (Long) offsets.get(subdivisionIndex);
        // The task gets the whole offset list; the tests read its size as subdivisions.
        pendingTick = new BeatTickTask(this, offsets, due);
        tickHandler.postAtTime(pendingTick, due);
    }

    public final void stop() {
        running = false;
        if (pendingTick != null) {
            tickHandler.removeCallbacks(pendingTick);
            pendingTick = null;
        }
    }

    public final void requestFocus() {
        // Every focus change is delivered to focusListener, which holds this engine.
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public final void abandonFocus() {
        audioManager.abandonAudioFocus(focusListener);
    }
}
