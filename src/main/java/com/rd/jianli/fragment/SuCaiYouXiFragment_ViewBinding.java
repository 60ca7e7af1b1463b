/*
 * Binds SuCaiYouXiFragment.log_gridview to its view in the constructor and clears that field on
 * unbind.
 */
package com.rd.jianli.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.jianli.R;

public class SuCaiYouXiFragment_ViewBinding implements Unbinder {
  private SuCaiYouXiFragment target;

  public SuCaiYouXiFragment_ViewBinding(SuCaiYouXiFragment target, View source) {
    this.target = target;

    target.log_gridview = Utils.findRequiredViewAsType(source, R.id.log_gridview, "field 'log_gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    SuCaiYouXiFragment target = this.target;
    // Throws on a repeated unbind, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.log_gridview = null;
  }
}
