/*
 * Wires BeiJingJianBianFragment's log_gridview field to the GridView in its view, and on unbind
 * drops both that field and the stored target.
 */
package com.rd.jianli.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.jianli.R;

public class BeiJingJianBianFragment_ViewBinding implements Unbinder {
  private BeiJingJianBianFragment target;

  public BeiJingJianBianFragment_ViewBinding(BeiJingJianBianFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a GridView; the string names the field in that
    // error.
    target.log_gridview = Utils.findRequiredViewAsType(source, R.id.log_gridview, "field 'log_gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    BeiJingJianBianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.log_gridview = null;
  }
}
