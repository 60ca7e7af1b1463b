package com.hx.lib_common.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.hx.lib_common.http.RxhttpUtil;
import com.tencent.mmkv.MMKV;

/**
 * Initialises what the screens rest on: local storage (MMKV), utilcode and the HTTP client.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        Utils.init(this);
        RxhttpUtil.init(false);
    }
}
