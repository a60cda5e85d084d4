/*
 * Binds the activity_wifisafety_style16_result_layout layout. inflate creates the view tree and
 * bind finds the ad container, back view, status bar view, subhead and title by ID, storing them
 * with the LinearLayout root in final fields. Any missing child stops bind with an exception that
 * names its resource ID, so a returned binding has no null fields.
 */
package com.dalrevex.clearmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.clearmaster.R;

public final class ActivityWifisafetyStyle16ResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView subheadView;

  @NonNull
  public final TextView titleView;

  private ActivityWifisafetyStyle16ResultLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull ImageView backView, @NonNull View statusBarView, @NonNull TextView subheadView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backView = backView;
    this.statusBarView = statusBarView;
    this.subheadView = subheadView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifisafetyStyle16ResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from its layout_ attributes until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifisafetyStyle16ResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead. That path needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wifisafety_style16_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifisafetyStyle16ResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID to id, so a break leaves id pointing at the missing view.
    // Example: with back_view absent, the block exits at the second step and status_bar_view,
    // subhead_view and title_view are never searched.
    missingId: {
      id = R.id.ad_container;
      // The returned view is cast to the declared type here, so a view of another class under this
      // ID throws ClassCastException instead of reaching the null check.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.subhead_view;
      TextView subheadView = ViewBindings.findChildViewById(rootView, id);
      if (subheadView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this line is reached only after every lookup has
      // found its view.
      return new ActivityWifisafetyStyle16ResultLayoutBinding((LinearLayout) rootView, adContainer, backView, statusBarView, subheadView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
