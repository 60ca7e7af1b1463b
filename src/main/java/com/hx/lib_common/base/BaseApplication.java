package com.hx.lib_common.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.hx.lib_common.http.RxhttpUtil;
import com.tencent.mmkv.MMKV;

import org.litepal.LitePal;

/**
 * Initialises what the screens rest on: local storage (MMKV), the offline editor's database
 * (LitePal), utilcode and the HTTP client.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        LitePal.initialize(this);
        Utils.init(this);
        RxhttpUtil.init(false);
    }
}
