/*
 * Main screen. It swaps a home fragment and a "mine" fragment in R.id.container as the user picks
 * radio buttons, and it refreshes the signed-in user's stored details from the server. Switching
 * hides the current fragment and then either adds or shows the target, so each fragment is created
 * once and kept alive. The two network calls chain: initGetInfo reads user_id from MMKV and writes
 * the user fields back, then calls getVipInfo only for VIP users, which reads user_id again.
 * initListener depends on mainBinding, which getViewBinding fills.
 */
package com.xm.resume_writing;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.widget.CaiNiaoRadioGroup;
import com.xm.resume_writing.bean.UserLoginBean;
import com.xm.resume_writing.databinding.ActivityMainBinding;
import com.xm.resume_writing.ui.fragment.HomeFragment;
import com.xm.resume_writing.ui.fragment.MineFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    private FragmentManager fm;
    private Fragment f1;
    private Fragment f3;
    /**
     * Starts as a blank Fragment that is never added. After each switchFragment call it names the
     * fragment shown last.
     */
    private Fragment currentFragment = new Fragment();
    FragmentTransaction ft;
    private ActivityMainBinding mainBinding = null;


    @Override
    protected ViewBinding getViewBinding() {
        // Keeps the inflated binding so initListener can reach the radio group rg.
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return mainBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        initView();
        initGetInfo();
        initListener();
    }

    private void initView() {
        fm = getSupportFragmentManager();
        f1 = HomeFragment.createFragment();
        f3 = MineFragment.createFragment();
        ft = fm.beginTransaction();
        // The first transaction adds f1 to the container and makes it the current fragment.
        switchFragment(f1).commit();
    }

    private void initListener() {
        mainBinding.rg.setOnCheckedChangeListener(new CaiNiaoRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CaiNiaoRadioGroup radioGroup, int i) {
                // Only rb_1 and rb_3 switch fragments. Any other checked id still runs the
                // animation. commitAllowingStateLoss does not throw if the activity's state is
                // already saved, whereas commit does.
                if (i == R.id.rb_1) {
                    switchFragment(f1).commitAllowingStateLoss();
                } else if (i == R.id.rb_3) {
                    switchFragment(f3).commit();
                }
                //点击的时候属性动画和集合动画
                //X轴和Y轴放大或者缩小
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(radioGroup.findViewById(i), "scaleX", 1f, 1.3f, 0.7f, 1f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(radioGroup.findViewById(i), "scaleY", 1f, 1.3f, 0.7f, 1f);
                // Both animators run together for 500 ms. Four keyframes give three equal, linear
                // steps of about 167 ms each: grow to 1.3, shrink to 0.7, then return to 1.
                AnimatorSet animatorSet = new AnimatorSet();
                //设置持久
                animatorSet.setDuration(500);
                //设置集合
                animatorSet.playTogether(animatorX, animatorY);
                //加速器设置
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.start();

            }
        });

    }


    /**
     * Builds a transaction but does not commit it; the caller must commit. The first time a
     * fragment is shown, it is added with its class name as tag and the previous fragment is
     * hidden. Later switches only hide the current fragment and show the target.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.container, targetFragment,
                    targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        // This is updated before the caller commits. Every returned transaction must be committed,
        // or currentFragment will name a fragment that is not on screen.
        currentFragment = targetFragment;
        return transaction;
    }

    /**
     * Posts the stored user_id to GET_APPUSER; a user_id of 0 is sent when none is stored. A code
     * other than 1 shows the server's result text as a toast. A code of 1 stores the user's id,
     * telephone and number.
     */
    private void initGetInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                try {
                    if (result == null) {
                        return;
                    }
                    // A malformed body or a missing user object throws inside this try and is only
                    // printed, so the stored values stay as they were.
                    UserLoginBean bean = GsonUtils.fromJson(result, UserLoginBean.class);
                    if (bean.getCode() != 1) {
                        ToastMaker.showShortToast(bean.getResult());
                        return;
                    }
                    MMKVUtils.put("user_id", bean.getUser().getId());
                    MMKVUtils.put("user_Telephone", bean.getUser().getUserTelephone());
                    MMKVUtils.put("user_number", bean.getUser().getUserNumber());
                    // Non-VIP users get user_vip 0 at once. For VIP users, user_vip keeps its old
                    // value until getVipInfo succeeds.
                    if (bean.getUser().getVip() != 1) {
                        MMKVUtils.put("user_vip", 0);
                    } else {
                        getVipInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            // Failures are ignored, and whatever MMKV already held stays in place.
            @Override
            public void onError(String msn) {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Posts user_id, which initGetInfo has just stored, to USER_VIP. It then stores the top-level
     * int "vip" as user_vip. If the body has no int "vip", a JSONException is printed and user_vip
     * stays unchanged.
     */
    private void getVipInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.USER_VIP, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(result);
                    MMKVUtils.put("user_vip", object.getInt("vip"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msn) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
