/*
 * Assigns the GridView with id log_gridview to SuCaiJiHeFragment on construction and clears it on
 * unbind, which throws if called a second time.
 */
package com.rd.jianli.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.jianli.R;

public class SuCaiJiHeFragment_ViewBinding implements Unbinder {
  private SuCaiJiHeFragment target;

  public SuCaiJiHeFragment_ViewBinding(SuCaiJiHeFragment target, View source) {
    this.target = target;

    target.log_gridview = Utils.findRequiredViewAsType(source, R.id.log_gridview, "field 'log_gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    SuCaiJiHeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeat call hit the check above.
    this.target = null;

    target.log_gridview = null;
  }
}
