package app.metronome;

import com.lengmou.lmjpq.MainActivity;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Posts a task built from channel to the activity's UI thread instead of running it on the
 * calling thread.
 */
public final class UiThreadAction implements Function0 {
    public final MainActivity activity;
    public final MethodChannel channel;

    public UiThreadAction(MainActivity mainActivity, MethodChannel channel) {
        this.activity = mainActivity;
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.activity.runOnUiThread(new InterruptedEventTask(this.channel));
        return Unit.INSTANCE;
    }
}
