/*
 * Binds the main layout, whose root is a FrameLayout rather than a LinearLayout. It holds a
 * FrameLayout container, two RadioButtons and a CaiNiaoRadioGroup. inflate loads activity_main
 * detached and passes the root to bind. bind requires all four views and otherwise throws a
 * NullPointerException naming the first absent one.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.widget.CaiNiaoRadioGroup;
import com.xm.resume_writing.R;

public class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so both getRoot and the cast in bind depend on the layout's outermost
   * element being a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final CaiNiaoRadioGroup rg;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull RadioButton rb1, @NonNull RadioButton rb3, @NonNull CaiNiaoRadioGroup rg) {
    this.rootView = rootView;
    this.container = container;
    this.rb1 = rb1;
    this.rb3 = rb3;
    this.rg = rg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = (RadioButton) rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = (RadioButton) rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg;
      // The group is a custom widget class from the common library; the cast fails if the layout
      // uses a plain RadioGroup under this id.
      CaiNiaoRadioGroup rg = (CaiNiaoRadioGroup) rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, container, rb1, rb3, rg);
    }
    // Reached only through a break, with id left at the failing lookup; for example, it is
    // R.id.rb_3 when the second button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
