/*
 * Binds the activity_light_traffic_light layout to typed fields. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up the close button, PAG view and
 * status bar view by ID and stores them with the root in one holder whose fields are final. Each
 * child is required, so a layout that lacks any of them fails in bind instead of leaving a null
 * field.
 */
package com.dalrevex.clearmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.libpag.PAGView;
import com.dalrevex.clearmaster.R;

public final class ActivityLightTrafficLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final View statusBarView;

  private ActivityLightTrafficLightBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull PAGView pagView, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.pagView = pagView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightTrafficLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightTrafficLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the parent only supplies layout params and
    // attaching is done by hand below. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_light_traffic_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightTrafficLightBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. Breaking out of this block leaves id naming
    // the first view that was not found, which the throw below reports by resource name.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout.
      return new ActivityLightTrafficLightBinding((LinearLayout) rootView, closeButton, pagView, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
