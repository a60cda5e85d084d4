/*
 * Wraps a dialog layout in typed fields: a ConstraintLayout root with a top image, title, subtitle
 * and content text, a content container, two divider views, a text view used as cancel and an
 * animated OK button. inflate builds the tree from the layout resource and passes it to bind. bind
 * checks each of the nine children by id before building the binding and throws on the first one
 * that is missing.
 */
package com.dalrevex.clearmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalrevex.clearmaster.R;

import xxx.widget.AnimButton;

public final class UserLicenseDialogLayoutBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, typed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AnimButton btnOk;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final View middleHorizontalLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private UserLicenseDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull AnimButton btnOk, @NonNull ImageView ivTop,
      @NonNull ShapeLinearLayout llContent, @NonNull View middleHorizontalLine,
      @NonNull TextView tvContent, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.middleHorizontalLine = middleHorizontalLine;
    this.tvContent = tvContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static UserLicenseDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's id. Only a full
    // run of checks returns.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the root's child views for this id and yields null when none
      // matches.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AnimButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ShapeLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.middle_horizontal_line;
      View middleHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (middleHorizontalLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new UserLicenseDialogLayoutBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          ivTop, llContent, middleHorizontalLine, tvContent, tvSubtitle, tvTitle, viewLine);
    }
    // Turns the failed id into its resource name for the message. For example, a layout lacking
    // only view_line reports the name of R.id.view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserLicenseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root tag are dropped.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLicenseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching waits for the check below.
    View root = inflater.inflate(R.layout.user_license_dialog_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any add, so a missing view throws with the root already attached.
    return bind(root);
  }
}
