/*
 * Application class whose onCreate only runs the base class's startup.
 */
package com.xm.resume_writing.app;

import com.hx.lib_common.base.BaseApplication;

public class MyApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
