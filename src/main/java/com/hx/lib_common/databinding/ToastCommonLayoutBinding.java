/*
 * Wraps toast_common_layout, whose root is itself a TextView, in a holder. inflate inflates the
 * layout and delegates to bind, and the holder's root and toastContent end up as the same view
 * object.
 */
package com.hx.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rd.jianli.R;

public final class ToastCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView toastContent;

  private ToastCommonLayoutBinding(@NonNull TextView rootView, @NonNull TextView toastContent) {
    this.rootView = rootView;
    this.toastContent = toastContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCommonLayoutBinding bind(@NonNull View rootView) {
    // No findViewById is needed because the root is the only view, so a null root is the only
    // missing-view case checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast straight to TextView; a root of any other view type throws
    // ClassCastException. rootView and toastContent hold the same reference.
    TextView toastContent = (TextView) rootView;

    return new ToastCommonLayoutBinding((TextView) rootView, toastContent);
  }
}
