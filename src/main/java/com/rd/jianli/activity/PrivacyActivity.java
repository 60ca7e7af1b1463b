/*
 * start(context, type) puts the type into the intent, and initViews reads it back to choose both
 * the top-bar title and the page that the WebView loads. A back button on the top bar leaves the
 * screen the same way the system back key does.
 */
package com.rd.jianli.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.hx.lib_common.config.HttpApi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rd.jianli.R;
import com.rd.jianli.base.BaseActivity;

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1) in a WebView.
 */
public class PrivacyActivity extends BaseActivity {

    private static final String EXTRA_TYPE = "type";

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // A missing extra defaults to 0, the privacy policy, and any other value means the
        // agreement; for example, type 2 shows the user agreement.
        boolean privacy = getIntent().getIntExtra(EXTRA_TYPE, 0) == 0;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(privacy ? "隐私政策" : "用户协议");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(privacy ? HttpApi.PRIVACY_AGREEMENT : HttpApi.USER_AGREEMENT);
    }
}
