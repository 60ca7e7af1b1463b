/*
 * Gives typed access to the views of R.layout.activity_resume_preview, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind, which finds each required child by id and
 * wraps the included title bar in its own TitleBarBaseBinding. It calls the private constructor
 * only once all eight lookups succeed, so every field holding a view is non-null.
 */
package com.xm.resume_writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.resume_writing.R;

public class ActivityResumePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included title bar rather than a view; the title bar's own children
   * are reached through it.
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView tvProgress;

  private ActivityResumePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull LinearLayout download,
      @NonNull ImageView img, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutProgress, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout share, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.download = download;
    this.img = img;
    this.layoutBottom = layoutBottom;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.share = share;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view afterwards, because inflating with
   * attachToRoot true returns the parent, not the layout root that bind must receive; the parent
   * still supplies layout parameters. Passing attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityResumePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resume_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block to the throw. The only other exit is the return,
    // so reaching the throw means id holds the first missing id in lookup order.
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.download;
      LinearLayout download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      ConstraintLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type fails here
      // with ClassCastException.
      return new ActivityResumePreviewBinding((RelativeLayout) rootView, binding_baseTitle,
          download, img, layoutBottom, layoutProgress, progressBar, share, tvProgress);
    }
    // For example, with img absent, base_title and download are found and the break leaves id
    // equal to R.id.img. The message then ends with a resource name of the form package:id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
