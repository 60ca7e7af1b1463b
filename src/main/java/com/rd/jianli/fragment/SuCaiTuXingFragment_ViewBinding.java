/*
 * Binds SuCaiTuXingFragment.log_gridview from the source view when constructed and drops that
 * reference in unbind.
 */
package com.rd.jianli.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.jianli.R;

public class SuCaiTuXingFragment_ViewBinding implements Unbinder {
  private SuCaiTuXingFragment target;

  public SuCaiTuXingFragment_ViewBinding(SuCaiTuXingFragment target, View source) {
    this.target = target;

    target.log_gridview = Utils.findRequiredViewAsType(source, R.id.log_gridview, "field 'log_gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    SuCaiTuXingFragment target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.log_gridview = null;
  }
}
