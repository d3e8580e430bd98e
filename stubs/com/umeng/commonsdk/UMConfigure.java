package com.umeng.commonsdk;

import android.content.Context;

/** Stand-in for the analytics SDK's configuration (not rebuilt): it keeps what it was given and sends nothing. */
public final class UMConfigure {
    public static int preInitCalls;
    public static String appKey;
    public static String channel;

    public static void preInit(Context context, String appKey, String channel) {
        preInitCalls++;
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
