package app.metronome;

import android.content.Context;

import com.lengmou.lmjpq.R;
import com.umeng.commonsdk.UMConfigure;

/** Pre-initialises the analytics SDK with the app key and channel from the string resources. */
public final class SingletonListFactory {
    public static void init(Context context) {
        UMConfigure.preInit(context, context.getString(R.string.umeng_app_key), context.getString(R.string.umeng_channel));
    }
}
