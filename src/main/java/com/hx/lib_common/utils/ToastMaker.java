/*
 * Builds a short toast around a view inflated with the application context that utilcode holds, so
 * callers need no Activity; Utils.init must have run first, as BaseApplication does.
 */
package com.hx.lib_common.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.hx.lib_common.databinding.ToastCommonLayoutBinding;

import android.view.LayoutInflater;

public class ToastMaker {

    /**
     * Shows the text for a short time in the toast_common_layout view.
     */
    public static void showShortToast(String msg) {
        ToastCommonLayoutBinding binding = ToastCommonLayoutBinding.inflate(LayoutInflater.from(Utils.getApp()));
        binding.toastContent.setText(msg);
        Toast toast = new Toast(Utils.getApp());
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
