package com.rd.jianli.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen of the offline editor: sets getLayoutId() as the content, then runs initViews()
 * and the showSplashOrLaunch() hook.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        showSplashOrLaunch();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void showSplashOrLaunch() {
    }
}
