/*
 * Binds the feedback layout's seven required views: a title include, a FrameLayout container,
 * three EditText fields, a TextView and a RoundTextView from the flyco roundview library. inflate
 * creates activity_feedback detached, optionally attaches it to a parent and defers to bind. bind
 * resolves the views in field order and wraps the title include in its own binding. It stops at
 * the first absent view with a NullPointerException carrying that view's resource name.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.resume_writing.R;

public class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final EditText idEditorDetail;

  @NonNull
  public final TextView idEditorDetailFontCount;

  @NonNull
  public final EditText mailboxEt;

  @NonNull
  public final EditText mobileEt;

  /**
   * Typed as the library's RoundTextView, so the cast in bind throws ClassCastException if the
   * layout declares a different widget under this id.
   */
  @NonNull
  public final RoundTextView submit;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull FrameLayout expressContainer,
      @NonNull EditText idEditorDetail, @NonNull TextView idEditorDetailFontCount,
      @NonNull EditText mailboxEt, @NonNull EditText mobileEt, @NonNull RoundTextView submit) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.expressContainer = expressContainer;
    this.idEditorDetail = idEditorDetail;
    this.idEditorDetailFontCount = idEditorDetailFontCount;
    this.mailboxEt = mailboxEt;
    this.mobileEt = mobileEt;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container's layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root rather than the
    // parent; attachment happens explicitly below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      View baseTitle;
      id = R.id.base_title;
      baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // Built right after the null check, so the nested binding is always created from a view
      // known to exist.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.express_container;
      FrameLayout expressContainer = (FrameLayout) rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.id_editor_detail;
      EditText idEditorDetail = (EditText) rootView.findViewById(id);
      if (idEditorDetail == null) {
        break missingId;
      }

      id = R.id.id_editor_detail_font_count;
      TextView idEditorDetailFontCount = (TextView) rootView.findViewById(id);
      if (idEditorDetailFontCount == null) {
        break missingId;
      }

      id = R.id.mailbox_et;
      EditText mailboxEt = (EditText) rootView.findViewById(id);
      if (mailboxEt == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      EditText mobileEt = (EditText) rootView.findViewById(id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = (RoundTextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // All seven lookups passed; the root must be a LinearLayout for this cast to hold.
      return new ActivityFeedbackBinding((LinearLayout) rootView, binding_baseTitle, expressContainer, idEditorDetail, idEditorDetailFontCount, mailboxEt, mobileEt, submit);
    }
    // Only the first missing id is reported, because views later in the order are never checked
    // once one lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
