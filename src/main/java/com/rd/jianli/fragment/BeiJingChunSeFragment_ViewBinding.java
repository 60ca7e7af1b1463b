/*
 * Binds BeiJingChunSeFragment to its inflated view: the constructor finds the GridView by id and
 * writes it into the fragment's field, and unbind clears that field once.
 */
package com.rd.jianli.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.jianli.R;

public class BeiJingChunSeFragment_ViewBinding implements Unbinder {
  private BeiJingChunSeFragment target;

  public BeiJingChunSeFragment_ViewBinding(BeiJingChunSeFragment target, View source) {
    this.target = target;

    target.log_gridview = Utils.findRequiredViewAsType(source, R.id.log_gridview, "field 'log_gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    BeiJingChunSeFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.log_gridview = null;
  }
}
