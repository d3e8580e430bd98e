/*
 * Bridges a posted task back into MainActivity to apply the task title. The kind value selects a
 * case, but every case, including the default, makes the same applyTaskTitle call.
 */
package app.metronome;

import com.lengmou.lmjpq.MainActivity;

public final class ActivityRefreshTask implements Runnable {
    /**
     * Set by the creator. Any value, known or not, ends in applyTaskTitle.
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityRefreshTask(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                mainActivity.applyTaskTitle();
                return;
            case 1:
                mainActivity.applyTaskTitle();
                return;
            default:
                mainActivity.applyTaskTitle();
                return;
        }
    }
}
