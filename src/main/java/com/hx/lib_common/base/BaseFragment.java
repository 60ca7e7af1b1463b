/*
 * Base for fragments built from a ViewBinding. Each fragment receives MessageEvent posts on the
 * main thread only while its view exists. It also shares the activity transition and a lazily
 * created progress dialog.
 */
package com.hx.lib_common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.widget.dialog.CircleProgress;
import com.rd.jianli.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base fragment: inflates the subclass binding, registers with EventBus, then runs intiView and
 * loadData before returning the root view. onDestroyView undoes the registration.
 */
public abstract class BaseFragment extends Fragment implements LifecycleOwner {


    public Context context;


    public ViewBinding viewBinding;
    public CircleProgress progres;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset on every view creation. showPb builds its dialog from this value.
        context = getActivity();
        viewBinding = getViewBinding(inflater);
        initBind();
        intiView();
        // loadData runs synchronously before the root view is returned, so it completes before
        // onViewCreated.
        loadData();
        return viewBinding.getRoot();
    }

    public void initBind() {
        if (!EventBus.getDefault().isRegistered(this)) {
            // Because onDestroyView unregisters, a view recreated from the back stack registers
            // again here.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected abstract ViewBinding getViewBinding(LayoutInflater inflater);


    protected abstract void intiView();

    protected abstract void loadData();


    //后面是过渡的动画效果
    public void openActivity(Intent intent) {
        startActivity(intent);
        // Must be called while the fragment is attached, since getActivity is dereferenced
        // directly.
        getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }


    /**
     * The empty default keeps registration valid for subclasses that handle no events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }


    public void showPb() {
        // Built once on the context captured in onCreateView, then re-shown on later calls.
        if (progres == null) {
            progres = new CircleProgress(context);
            progres.show();
        } else {
            progres.show();
        }
    }

    public void dismissPb() {
        if (progres != null && progres.isShowing()) {
            progres.dismiss();
        }
    }
}
