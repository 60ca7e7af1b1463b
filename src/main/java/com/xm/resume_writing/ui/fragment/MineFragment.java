/*
 * Builds the mine tab's list from AppDataSourse.getMinne() in a RecyclerView and handles taps on
 * item children by their row position. The layout is inflated without a generated binding class
 * and wrapped in a lambda ViewBinding. intiView then reads the root back through viewBinding and
 * looks up the list by id. Position 0 has no branch.
 */
package com.xm.resume_writing.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.utils.MMKVUtils;
import com.rd.jianli.activity.AboutActivity;
import com.rd.jianli.activity.FeedbackActivity;
import com.xm.resume_writing.R;
import com.xm.resume_writing.adpater.MineAdapter;
import com.xm.resume_writing.ui.activity.login.LoginActivity;

/**
 * The mine tab: the rows of AppDataSourse.getMinne(). The QQ row does nothing; log-off clears the
 * stored user and goes back to login, closing the main screen.
 */
public class MineFragment extends BaseFragment {

    public static MineFragment createFragment() {
        return new MineFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so layout params from a container are not
        // applied here.
        View root = inflater.inflate(R.layout.mine_fragment, null, false);
        // ViewBinding declares only getRoot, so a lambda returning the inflated root satisfies it.
        return () -> root;
    }

    @Override
    protected void intiView() {
        RecyclerView mineRcy = viewBinding.getRoot().findViewById(R.id.mine_rcy);
        MineAdapter adapter = new MineAdapter(R.layout.item_mine, AppDataSourse.getMinne());
        // Positions follow the order of getMinne(), which LibraryConfigTest fixes as QQ, feedback,
        // about, log-off.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (position == 1) {
                openActivity(new Intent(context, FeedbackActivity.class));
            } else if (position == 2) {
                openActivity(new Intent(context, AboutActivity.class));
            } else if (position == 3) {
                MMKVUtils.put(AppConstant.SPKey.USERID, 0);
                MMKVUtils.put(AppConstant.SPKey.USER_TELE_PHONE, "");
                MMKVUtils.put(AppConstant.SPKey.USER_NUMBER, "");
                MMKVUtils.put(AppConstant.SPKey.USER_VIP, 0);
                openActivity(new Intent(context, LoginActivity.class));
                // Finishing the host activity means back from LoginActivity does not lead to the
                // screen holding this tab.
                getActivity().finish();
            }
        });
        mineRcy.setLayoutManager(new LinearLayoutManager(context));
        mineRcy.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
    }
}
