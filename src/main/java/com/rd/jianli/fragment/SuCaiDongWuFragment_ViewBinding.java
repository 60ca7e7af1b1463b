/*
 * Fills SuCaiDongWuFragment's log_gridview from the inflated view in the constructor and nulls it
 * in unbind, which may run only once.
 */
package com.rd.jianli.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.jianli.R;

public class SuCaiDongWuFragment_ViewBinding implements Unbinder {
  private SuCaiDongWuFragment target;

  public SuCaiDongWuFragment_ViewBinding(SuCaiDongWuFragment target, View source) {
    this.target = target;

    // Throws when no GridView with this id exists, naming the field in the message.
    target.log_gridview = Utils.findRequiredViewAsType(source, R.id.log_gridview, "field 'log_gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    SuCaiDongWuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.log_gridview = null;
  }
}
