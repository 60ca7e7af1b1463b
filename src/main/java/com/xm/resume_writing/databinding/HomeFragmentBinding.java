/*
 * Gives typed access to R.layout.home_fragment, a LinearLayout root holding a Banner, a
 * GeneralRoundFrameLayout and three RelativeLayout entries. Both inflate overloads funnel into
 * bind, which checks five ids in a fixed order. It builds the instance only if all are present,
 * and otherwise throws with the resource name of the first one missing.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ms.banner.Banner;
import com.xm.resume_writing.R;

public class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final GeneralRoundFrameLayout cardView;

  /**
   * downloadRecord, membershipCenter and templateCenter are RelativeLayout containers found by id;
   * the binding exposes the containers themselves, not any child views inside them.
   */
  @NonNull
  public final RelativeLayout downloadRecord;

  @NonNull
  public final RelativeLayout membershipCenter;

  @NonNull
  public final RelativeLayout templateCenter;

  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull GeneralRoundFrameLayout cardView, @NonNull RelativeLayout downloadRecord,
      @NonNull RelativeLayout membershipCenter, @NonNull RelativeLayout templateCenter) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
    this.downloadRecord = downloadRecord;
    this.membershipCenter = membershipCenter;
    this.templateCenter = templateCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, shapes layout parameters during inflation, but attaching is left to
   * addView. That way bind receives the layout root rather than the parent that attachToRoot true
   * would return. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the error: with both download_record and template_center absent, the break
    // happens at download_record, so only that id is named.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardView;
      GeneralRoundFrameLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.download_record;
      RelativeLayout downloadRecord = rootView.findViewById(id);
      if (downloadRecord == null) {
        break missingId;
      }

      id = R.id.membership_center;
      RelativeLayout membershipCenter = rootView.findViewById(id);
      if (membershipCenter == null) {
        break missingId;
      }

      id = R.id.template_center;
      RelativeLayout templateCenter = rootView.findViewById(id);
      if (templateCenter == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout for the cast to succeed.
      return new HomeFragmentBinding((LinearLayout) rootView, banner, cardView, downloadRecord,
          membershipCenter, templateCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
