/*
 * Counts SoundPool load completions for the engine. Once there has been one callback per sound
 * name, it reports a single success flag to every queued waiter.
 */
package app.metronome;

import android.media.SoundPool;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final MetronomeEngine engine;

    public SoundLoadListener(MetronomeEngine metronomeEngine) {
        this.engine = metronomeEngine;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        MetronomeEngine metronomeEngine = this.engine;
        // Any nonzero status marks failure.
        if (status != 0) {
            metronomeEngine.anyLoadFailed = true;
        }
        // Failed loads are counted too, so the total is still reached when some samples fail.
        int loadedCount = metronomeEngine.loadedCount + 1;
        metronomeEngine.loadedCount = loadedCount;
        if (loadedCount >= metronomeEngine.soundNames.size()) {
            boolean anyFailed = metronomeEngine.anyLoadFailed;
            boolean allLoaded = metronomeEngine.soundIds.size() == metronomeEngine.soundNames.size();
            // Success needs no failed status and a stored id for every name. For example, 3 names
            // with 2 ids gives false.
            boolean success = !anyFailed && allLoaded;
            // The queue is copied and cleared before callbacks run. A waiter that enqueues again
            // therefore lands in the fresh queue and is not called in this round.
            Iterable waiting = CollectionsKt.toList(metronomeEngine.loadQueue);
            metronomeEngine.loadQueue.clear();
            Iterator it = waiting.iterator();
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(Boolean.valueOf(success));
            }
        }
    }
}
