/*
 * Launch screen. It shows the splash layout and posts the app's version code to WHETHER_OPEN. Once
 * that request succeeds or fails, it picks the next screen from the stored user_id and finishes.
 * The response body is never read, so the request only sets when the splash ends.
 */
package com.xm.resume_writing;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.VersionsUtils;
import com.xm.resume_writing.ui.activity.login.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends AppCompatActivity {

    private FrameLayout mSplashContainer;
    private LinearLayout mSplashHalfSizeLayout;

    private FrameLayout mSplashSplashContainer;
    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // UNSPECIFIED lets the system choose the orientation for this screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(R.layout.activity_splash);
        initView();
        initData();

    }


    private void initView() {
        mSplashContainer = findViewById(R.id.splash_container);
        mSplashHalfSizeLayout = findViewById(R.id.splash_half_size_layout);
        mSplashSplashContainer = findViewById(R.id.splash_container_half_size);
    }

    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("editionNumber", VersionsUtils.getVersionCode(this));
        // Success and error both call showNext. The splash therefore lasts only as long as the
        // request, whatever the server answers.
        RxhttpUtil.getInstance().postFrom(HttpApi.WHETHER_OPEN, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                showNext();
            }

            @Override
            public void onError(String msn) {
                showNext();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void showNext() {
        // An absent id reads as 0. Any value of 0 or below goes to login, and a positive id goes
        // straight to MainActivity.
        int user = MMKVUtils.getInt("user_id", 0);
        Log.e("token","userid=== "+user);
        if (user <= 0) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
