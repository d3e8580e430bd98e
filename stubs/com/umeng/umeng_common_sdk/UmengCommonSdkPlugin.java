package com.umeng.umeng_common_sdk;

/** Stand-in for the analytics SDK's Flutter plugin (not rebuilt). */
public class UmengCommonSdkPlugin {
}
