/*
 * Binds SuCaiShiWuFragment's log_gridview to the GridView found by id and, on unbind, clears it
 * and forgets the target, allowing one unbind.
 */
package com.rd.jianli.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.jianli.R;

public class SuCaiShiWuFragment_ViewBinding implements Unbinder {
  private SuCaiShiWuFragment target;

  public SuCaiShiWuFragment_ViewBinding(SuCaiShiWuFragment target, View source) {
    this.target = target;

    target.log_gridview = Utils.findRequiredViewAsType(source, R.id.log_gridview, "field 'log_gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    SuCaiShiWuFragment target = this.target;
    // Throws on a second call because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.log_gridview = null;
  }
}
