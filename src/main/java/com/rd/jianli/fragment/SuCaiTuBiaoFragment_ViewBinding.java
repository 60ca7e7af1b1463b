/*
 * Binds the log_gridview field of SuCaiTuBiaoFragment to its view in the constructor and clears it
 * again in unbind.
 */
package com.rd.jianli.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.jianli.R;

public class SuCaiTuBiaoFragment_ViewBinding implements Unbinder {
  private SuCaiTuBiaoFragment target;

  public SuCaiTuBiaoFragment_ViewBinding(SuCaiTuBiaoFragment target, View source) {
    this.target = target;

    target.log_gridview = Utils.findRequiredViewAsType(source, R.id.log_gridview, "field 'log_gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    SuCaiTuBiaoFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.log_gridview = null;
  }
}
