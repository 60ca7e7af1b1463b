package com.hx.lib_common.utils;

import com.tencent.mmkv.MMKV;

/**
 * Key-value storage of the app, in MMKV's default store.
 */
public class MMKVUtils {

    public static int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    /**
     * Stores an int as an int and any other value as its text.
     */
    public static void put(String key, Object value) {
        if (value instanceof Integer) {
            MMKV.defaultMMKV().encode(key, (Integer) value);
        } else {
            MMKV.defaultMMKV().encode(key, String.valueOf(value));
        }
    }
}
