/*
 * Lets a user ask the server for a login code for the typed phone number, then log in with that
 * number and the code. Both requests go through RxhttpUtil.postFrom, and their answers are read as
 * UserLoginBean. The agreement toggle stored in isAgree is checked only by login, not by the code
 * request. A successful login writes the user into MMKV, posts LOGIN_SUCCESS on the default
 * EventBus, opens MainActivity and finishes this screen.
 */
package com.xm.resume_writing.ui.activity.login;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.rd.jianli.activity.PrivacyActivity;
import com.xm.resume_writing.MainActivity;
import com.xm.resume_writing.R;
import com.xm.resume_writing.bean.UserLoginBean;
import com.xm.resume_writing.databinding.ActivityLoginBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Login by phone and the code the server sends to it. The agreement must be ticked first; the QQ
 * and WeChat buttons have no handler.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Assigned in getViewBinding, and every other method reaches the views through it, so it stays
     * null until that method has run.
     */
    private ActivityLoginBinding loginBinding;
    /**
     * Starts false each time the screen is created, so the box has to be ticked again on every
     * visit.
     */
    private boolean isAgree = false;

    @Override
    protected ViewBinding getViewBinding() {
        loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        return loginBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // The flag and the icon change in the same tap, so the image always matches what login
        // will check.
        loginBinding.isAgreeIv.setOnClickListener(v -> {
            isAgree = !isAgree;
            loginBinding.isAgreeIv.setImageResource(isAgree ? R.mipmap.ic_agree_selected : R.mipmap.ic_agree_normal);
        });
        loginBinding.getCode.setOnClickListener(v -> getCode());
        loginBinding.register.setOnClickListener(v -> login());
        // The int picks which page PrivacyActivity shows: 1 for the user agreement and 0 for the
        // privacy policy.
        loginBinding.userAgreement.setOnClickListener(v -> PrivacyActivity.start(this, 1));
        loginBinding.privacyAgreement.setOnClickListener(v -> PrivacyActivity.start(this, 0));
    }

    /**
     * Read fresh on each call, so it reflects the current text. Trimming makes a number of only
     * spaces count as empty.
     */
    private String phone() {
        return loginBinding.editPhone.getText().toString().trim();
    }

    private void getCode() {
        // Only the phone is required here. Asking for a code does not need the agreement ticked.
        if (TextUtils.isEmpty(phone())) {
            ToastMaker.showShortToast("请输入手机号");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone());
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_CODE, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // The result text is shown whatever code the server returns, so failures and
                // successes alike surface as a toast.
                ToastMaker.showShortToast(GsonUtils.fromJson(result, UserLoginBean.class).getResult());
            }

            @Override
            public void onError(String msn) {
                ToastMaker.showShortToast(msn);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * On code 1 stores the user as MainActivity does, tells the other screens and opens the main
     * screen; any other answer shows its message and stays.
     */
    private void login() {
        // The agreement is checked before the fields, so with neither done the user sees the
        // agreement message first.
        String code = loginBinding.editCode.getText().toString().trim();
        if (!isAgree) {
            ToastMaker.showShortToast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        if (TextUtils.isEmpty(phone()) || TextUtils.isEmpty(code)) {
            ToastMaker.showShortToast("请输入手机号和验证码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone());
        params.put("code", code);
        // The progress indicator is closed in onSuccess and onError. onFinish leaves it alone.
        showPb();
        RxhttpUtil.getInstance().postFrom(HttpApi.APP_USER_LOGIN, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                dismissPb();
                UserLoginBean bean = GsonUtils.fromJson(result, UserLoginBean.class);
                // For example, an answer with code 0 and a result message shows that message, and
                // nothing is stored.
                if (bean.getCode() != 1) {
                    ToastMaker.showShortToast(bean.getResult());
                    return;
                }
                // On code 1 the user object is read without a null check. Its id, telephone and
                // number go under the keys that MineFragment clears on log-off.
                MMKVUtils.put(AppConstant.SPKey.USERID, bean.getUser().getId());
                MMKVUtils.put(AppConstant.SPKey.USER_TELE_PHONE, bean.getUser().getUserTelephone());
                MMKVUtils.put(AppConstant.SPKey.USER_NUMBER, bean.getUser().getUserNumber());
                // Posted before MainActivity opens, so screens that are already subscribed learn
                // of the login.
                EventBus.getDefault().post(new MessageEvent(EventConstant.LOGIN_SUCCESS));
                openActivity(MainActivity.class);
                // Finishing removes the login screen from the back stack, so back from the main
                // screen does not return here.
                finish();
            }

            @Override
            public void onError(String msn) {
                dismissPb();
                ToastMaker.showShortToast(msn);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
