package com.rd.jianli.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the offline editor's picker fragments: inflates getLayoutId(), binds the ButterKnife
 * fields, then runs initGridView().
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initGridView();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initGridView();
}
