/*
 * Start screen that routes to LauncherActivity through ViewUtils.checkPermissions: when that call
 * returns false the launcher opens at once, otherwise the passed callback chooses between opening
 * the launcher and just closing.
 */
package com.rd.jianli.activity;

import com.rd.jianli.R;
import com.rd.jianli.base.BaseActivity;
import com.rd.jianli.view.ViewUtils;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

public final class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void showSplashOrLaunch() {
        // Without a pending check the launcher opens right away
        if (!ViewUtils.checkPermissions(this, new ViewUtils.Callback() {
            @Override
            public void onSuccess() {
                // The empty Pair array means the launcher gets no intent extras.
                AnkoInternals.internalStartActivity(StartActivity.this, LauncherActivity.class, new Pair[0]);
                // Finishing removes this screen from the back stack, so Back does not return here.
                StartActivity.this.finish();
            }

            @Override
            public void onFailure() {
                // On failure the screen closes without starting LauncherActivity.
                StartActivity.this.finish();
            }
        })) {
            AnkoInternals.internalStartActivity(StartActivity.this, LauncherActivity.class, new Pair[0]);
            finish();
        }
    }

}
