/*
 * Gives typed access to the member-center layout's eight required views: a title include, two
 * TextViews, a CircleImageView, a RoundTextView, two ImageViews and a RecyclerView, under a
 * LinearLayout root. inflate creates activity_member_center without attaching it, optionally adds
 * it to a parent, and delegates to bind. bind checks the ids in field order and builds a nested
 * binding for the title include. It throws a NullPointerException carrying the resource name of
 * the first missing view.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.resume_writing.R;

public class ActivityMemberCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object rather than a View; bind creates it from the include's root view.
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final TextView creditCard;

  /**
   * CircleImageView comes from the shared common library, so the layout must use that exact class
   * for the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final RoundTextView immediatelyOpened;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final TextView nickname;

  private ActivityMemberCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull TextView creditCard,
      @NonNull CircleImageView headPortrait, @NonNull RoundTextView immediatelyOpened,
      @NonNull ImageView ivCrown, @NonNull ImageView ivWechat, @NonNull RecyclerView mRcy,
      @NonNull TextView nickname) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.creditCard = creditCard;
    this.headPortrait = headPortrait;
    this.immediatelyOpened = immediatelyOpened;
    this.ivCrown = ivCrown;
    this.ivWechat = ivWechat;
    this.mRcy = mRcy;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means the root handed to bind is always the
    // layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      View baseTitle;
      id = R.id.base_title;
      // Kept as a plain View because only TitleBarBaseBinding.bind consumes it.
      baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.credit_card;
      TextView creditCard = (TextView) rootView.findViewById(id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      CircleImageView headPortrait = (CircleImageView) rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.immediately_opened;
      RoundTextView immediatelyOpened = (RoundTextView) rootView.findViewById(id);
      if (immediatelyOpened == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = (ImageView) rootView.findViewById(id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = (ImageView) rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.mRcy;
      RecyclerView mRcy = (RecyclerView) rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      // All eight views were found; the constructor only stores them, and the root cast requires a
      // LinearLayout.
      return new ActivityMemberCenterBinding((LinearLayout) rootView, binding_baseTitle, creditCard,
          headPortrait, immediatelyOpened, ivCrown, ivWechat, mRcy, nickname);
    }
    // Example: with the title, credit_card and head_portrait present but immediately_opened
    // absent, id is R.id.immediately_opened and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
