package S;

import android.os.VibrationEffect;

/** The vibration of a strong beat. */
public final class d_2 {
    public static VibrationEffect k() {
        return VibrationEffect.createOneShot(14L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
