/*
 * Wraps the dialog_normal_layout layout, rooted in a FrameLayout, in a holder exposing a
 * LinearLayout content area, message and title TextViews, and negative and positive RoundTextView
 * buttons. inflate inflates the layout and hands the root to bind. bind searches for the five
 * views in order and throws on the first one missing, so every field of a built holder is
 * non-null.
 */
package com.hx.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.rd.jianli.R;

public final class DialogNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView message;

  @NonNull
  public final RoundTextView negativeTextView;

  @NonNull
  public final RoundTextView positiveTextView;

  @NonNull
  public final TextView title;

  private DialogNormalLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView message, @NonNull RoundTextView negativeTextView,
      @NonNull RoundTextView positiveTextView, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.message = message;
    this.negativeTextView = negativeTextView;
    this.positiveTextView = positiveTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than the parent, so bind searches the
    // dialog's own tree; the parent, which must be non-null when attachToParent is true, is added
    // to only afterward.
    View root = inflater.inflate(R.layout.dialog_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup breaks out, getResourceName reports the
    // view that failed; e.g. a missing negativeTextView stops the search before positiveTextView
    // and title.
    int id;
    missingId: {
      // content, message and title are looked up with IDs from com.minminaya.R, while the two
      // buttons use IDs from com.rd.jianli.R.
      id = com.minminaya.R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.minminaya.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeTextView;
      RoundTextView negativeTextView = rootView.findViewById(id);
      if (negativeTextView == null) {
        break missingId;
      }

      id = R.id.positiveTextView;
      RoundTextView positiveTextView = rootView.findViewById(id);
      if (positiveTextView == null) {
        break missingId;
      }

      id = com.minminaya.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a FrameLayout; any other type throws
      // ClassCastException.
      return new DialogNormalLayoutBinding((FrameLayout) rootView, content, message,
          negativeTextView, positiveTextView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
