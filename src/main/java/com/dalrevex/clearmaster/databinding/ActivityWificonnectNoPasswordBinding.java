/*
 * Binds the activity_wificonnect_no_password layout. inflate creates the view tree and bind pulls
 * out the close view, PAG view, progress bar and progress text by ID, keeping them with the
 * LinearLayout root in one object of final fields. Lookups run in a fixed order, and the first one
 * that finds nothing stops binding with an exception naming that ID.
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

import org.libpag.PAGView;
import com.dalrevex.clearmaster.R;

public final class ActivityWificonnectNoPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  private ActivityWificonnectNoPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView, @NonNull PAGView pagView, @NonNull ProgressBar progressBar, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.pagView = pagView;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWificonnectNoPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params until the root is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWificonnectNoPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards means the same bind path
    // serves both cases. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wificonnect_no_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWificonnectNoPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: a null lookup breaks out with id still set to the
    // ID being searched. Example: if progress_bar is absent, id holds R.id.progress_bar when the
    // block ends, and progress_text is never searched.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The cast happens only after all four children are found, and the layout's root must be a
      // LinearLayout.
      return new ActivityWificonnectNoPasswordBinding((LinearLayout) rootView, closeView, pagView, progressBar, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
