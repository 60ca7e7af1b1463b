/*
 * Binds SuCaiZhiWuFragment.log_gridview from the source view on construction and nulls the field
 * again on unbind.
 */
package com.rd.jianli.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.jianli.R;

public class SuCaiZhiWuFragment_ViewBinding implements Unbinder {
  private SuCaiZhiWuFragment target;

  public SuCaiZhiWuFragment_ViewBinding(SuCaiZhiWuFragment target, View source) {
    this.target = target;

    target.log_gridview = Utils.findRequiredViewAsType(source, R.id.log_gridview, "field 'log_gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    SuCaiZhiWuFragment target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.log_gridview = null;
  }
}
