/*
 * Binds the item_recycle_top_clean_app_speed layout. inflate creates the view tree and bind looks
 * up the status image, title text, line view and loading progress bar by ID, keeping them with the
 * LinearLayout root in final fields. A layout that lacks any of the four fails in bind with that
 * view's resource name, so callers never see a null field.
 */
package com.dalrevex.clearmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.clearmaster.R;

public final class ItemRecycleTopCleanAppSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ProgressBar viewLoading;

  private ItemRecycleTopCleanAppSpeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus, @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull ProgressBar viewLoading) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleTopCleanAppSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleTopCleanAppSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below only when attachToParent is true, which then
    // needs a non-null parent. Passing a parent with false gives the root matching layout params
    // without adding it.
    View root = inflater.inflate(R.layout.item_recycle_top_clean_app_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleTopCleanAppSpeedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_status, tv_title, view_line, view_loading. Each sets id first, so a break
    // reports the first one missing. Example: if view_line is absent, the message names view_line
    // and view_loading is never searched.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_loading;
      // The view under view_loading must be a ProgressBar, or the assignment cast throws
      // ClassCastException before the null check.
      ProgressBar viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the cast runs only once all four children are bound.
      return new ItemRecycleTopCleanAppSpeedBinding((LinearLayout) rootView, ivStatus, tvTitle, viewLine, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
