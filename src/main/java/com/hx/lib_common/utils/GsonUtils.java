/*
 * Parses JSON text into an instance of the given class through one Gson built once and shared by
 * every call.
 */
package com.hx.lib_common.utils;

import com.google.gson.Gson;

public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }
}
