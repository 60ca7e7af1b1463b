package com.xm.resume_writing.ui.fragment;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseFragment;
import com.xm.resume_writing.CustomViewHolder;
import com.xm.resume_writing.R;
import com.xm.resume_writing.databinding.HomeFragmentBinding;

import java.util.Arrays;

/**
 * The home tab: a banner of three images and three cards (templates, download records, member
 * centre) whose screens this version does not have.
 */
public class HomeFragment extends BaseFragment {

    private HomeFragmentBinding homeBinding;

    public static HomeFragment createFragment() {
        return new HomeFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        homeBinding = HomeFragmentBinding.inflate(inflater);
        return homeBinding;
    }

    @Override
    protected void intiView() {
        homeBinding.banner.setPages(Arrays.asList(R.mipmap.banner_1, R.mipmap.banner_2, R.mipmap.banner_3),
                new CustomViewHolder());
    }

    @Override
    protected void loadData() {
    }
}
