/*
 * Shared base for activities. onCreate strips the title bar, runs the beforeViews hook, paints the
 * status bar, installs the subclass's ViewBinding root, registers with the default EventBus and
 * then runs afterViews. Each resume asks again for whichever entries of needPermissions are still
 * denied. Once a request comes back with a denial, the code stops asking and shows a dialog that
 * leads to the app settings page. It also offers activity launching with a shared transition and a
 * lazily created progress dialog, and it unregisters from EventBus in onDestroy.
 */
package com.hx.lib_common.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.StatusBarUtil;
import com.hx.lib_common.widget.dialog.CircleProgress;
import com.hx.lib_common.widget.dialog.CustomDialog;
import com.rd.jianli.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements LifecycleOwner {


    //动态权限
    private static final int PERMISSON_REQUESTCODE = 0;
    /**
     * Request code used when startAppSettings opens the system settings page.
     */
    private static final int SETTING_REQUESTCODE = 1;
    /**
     * Cleared when a permission request returns any denial, so onResume stops asking for the rest
     * of this instance's life. A new instance starts with true again.
     */
    private boolean isNeedCheck = true;


    //Actiity的视图ViewBinding，用于操作视图
    public ViewBinding viewBinding;

    /**
     * Created on the first showPb and reused after that.
     */
    public CircleProgress progres;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        //执行视图之前的处理


        beforeViews();

        // setStatusBar takes the dark-icon path only if this resource resolves to exactly
        // Color.WHITE.
        setStatusBar(getResources().getColor(R.color.white));


        //初始化ViewBinding
        viewBinding = getViewBinding();
        setContentView(viewBinding.getRoot());
        // Registering before afterViews means onMessageEvent already receives events posted from
        // afterViews.
        initBind();

        //执行视图之后的处理
        afterViews();
    }


    public void initBind() {
        // The guard lets initBind be called more than once, because EventBus rejects registering
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //子类实现，得到自己的ViewBinding对像，操作View
    protected abstract ViewBinding getViewBinding();


    @Override
    protected void onResume() {
        super.onResume();
        // Also runs when the system permission dialog closes. If everything was granted,
        // findDeniedPermissions returns an empty list and nothing is requested.
        if (isNeedCheck) {
            checkPermissions(needPermissions);

        }
    }


    public void openActivity(Class<?> cl) {
        // A null bundle means the intent carries no extras.
        openActivity(cl, null);
    }

    /**
     * 创建intent，传递数据，进行跳转
     */
    public void openActivity(Class<?> cla, Bundle bundle) {
        Intent intent = new Intent(this, cla);

        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // The shared enter and exit animations are applied right after startActivity, which is
        // when the override takes effect.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

    }


    /**
     * On API 21 and above, content is laid out behind the status bar and the bar is filled with
     * the given color. On API 19–20 the bar is only made translucent and the color is not used.
     */
    protected void setStatusBar(int statusBarColor) {
        //5.0以上修改状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(statusBarColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4以上版本沉侵状态栏
            WindowManager.LayoutParams winParams = getWindow().getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
        }
        //修改文字颜色
        if (statusBarColor == Color.WHITE) {
            // The light flag is ORed into the current flags so the layout flags set above survive.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Vendor helpers are tried in the order Flyme, MIUI, OPPO. Only the first match runs.
            if (StatusBarUtil.isFlyme()) {
                StatusBarUtil.setMeizuStatusBarDarkIcon(this, true);
            } else if (StatusBarUtil.isMIUI()) {
                StatusBarUtil.setMiuiStatusBarDarkMode(this, true);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
                StatusBarUtil.setOPPOStatusTextColor(true, this);
            }
        } else {
            // This replaces every visibility flag with zero, which also drops the fullscreen and
            // stable layout flags.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }


    protected void afterViews() {
    }

    protected void beforeViews() {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }


    /**
     * One dialog per activity. Later calls re-show the same instance.
     */
    public void showPb() {
        if (progres == null) {
            progres = new CircleProgress(this);
            progres.show();
        } else {
            progres.show();
        }
    }

    /**
     * Safe to call when showPb never ran or the dialog is already hidden.
     */
    public void dismissPb() {
        if (progres != null && progres.isShowing()) {
            progres.dismiss();
        }
    }

    /**
     * Read on every resume. A subclass can replace this array in its constructor or onCreate to
     * change what is requested.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };


    /**
     * 权限申请结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] paramArrayOfInt) {
        super.onRequestPermissionsResult(requestCode, permissions, paramArrayOfInt);
        if (requestCode == SETTING_REQUESTCODE) {
            for (int i : paramArrayOfInt) {
                if (i == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }

        if (requestCode == PERMISSON_REQUESTCODE) {
            // A single non-granted entry fails verification. An empty results array passes,
            // because the loop never runs.
            if (!verifyPermissions(paramArrayOfInt)) {
                showMissingPermissionDialog();
                isNeedCheck = false;
            }
        }
    }


    /**
     * 将需要开启的权限逐个通过ContextCompat.checkSelfPermission()跟PackageManager.PERMISSION_GRANTED比较，
     * 如果有权限没有开启，则需要开启权限
     * 弹出权限请求对话框，让用户选择是否开启权限：
     */
    private void checkPermissions(String... permissions) {
        // Example: storage granted, phone state denied. The list then holds only READ_PHONE_STATE,
        // and one request is made with that single entry.
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        if (null != needRequestPermissonList
                && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissonList.toArray(
                            new String[needRequestPermissonList.size()]),
                    PERMISSON_REQUESTCODE);
        }
    }


    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String perm : permissions) {
            // A permission is also requested when the system reports that a rationale should be
            // shown, which happens after an earlier denial.
            if (ContextCompat.checkSelfPermission(this,
                    perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    this, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }


    /**
     * 当请求权限被允许的时候，返回值为PERMISSION_GRANTED，为拒绝的时候，返回值为PERMISSION_DENIED
     */
    private boolean verifyPermissions(int[] grantResults) {
        // Returns false at the first result that is not PERMISSION_GRANTED.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * 显示提示对话框
     */
    private void showMissingPermissionDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限");
        builder.setTitle("");
        builder.setPositiveButton("设置",
                (dialog, which) -> {
                    dialog.dismiss();

                    startAppSettings();

                });
        builder.setNegativeButton("取消",
                (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }


    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the details screen at this app.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, SETTING_REQUESTCODE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initBind, so an instance that never registered is not unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
