/*
 * Looks up the GridView for BeiJingZhuangShiFragment by id and assigns it to the fragment, then
 * clears it on the single allowed unbind.
 */
package com.rd.jianli.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.jianli.R;

public class BeiJingZhuangShiFragment_ViewBinding implements Unbinder {
  private BeiJingZhuangShiFragment target;

  public BeiJingZhuangShiFragment_ViewBinding(BeiJingZhuangShiFragment target, View source) {
    this.target = target;

    target.log_gridview = Utils.findRequiredViewAsType(source, R.id.log_gridview, "field 'log_gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    BeiJingZhuangShiFragment target = this.target;
    // Guards against a repeated unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.log_gridview = null;
  }
}
