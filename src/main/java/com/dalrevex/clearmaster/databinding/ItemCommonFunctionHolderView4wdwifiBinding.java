/*
 * Wraps one list-item layout in typed fields: a ConstraintLayout root holding a title bar, two
 * images, three PAG animation views, a plain view, an animated button with a badge and two text
 * views. inflate builds the view tree from the layout resource and passes it to bind. bind looks
 * up every required child by id and either builds the binding or throws. Once built, the binding
 * only holds view references, and getRoot hands back the root for the caller to place on screen.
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

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.dalrevex.clearmaster.R;

import org.libpag.PAGView;

import xxx.widget.ShapeAnimButton;

public final class ItemCommonFunctionHolderView4wdwifiBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot, which returns it typed as ConstraintLayout
   * because of the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ShapeImageView imgBg;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final PAGView pagBackground;

  @NonNull
  public final PAGView pagViewBg;

  @NonNull
  public final PAGView pagViewBtn;

  @NonNull
  public final View shape;

  @NonNull
  public final ShapeAnimButton shapeAnimBtn;

  @NonNull
  public final ShapeTextView shapeBtnBadge;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance comes from bind after all eleven lookups have
   * returned non-null views.
   */
  private ItemCommonFunctionHolderView4wdwifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ShapeImageView imgBg,
      @NonNull ImageView imgSuccess, @NonNull PAGView pagBackground, @NonNull PAGView pagViewBg,
      @NonNull PAGView pagViewBtn, @NonNull View shape, @NonNull ShapeAnimButton shapeAnimBtn,
      @NonNull ShapeTextView shapeBtnBadge, @NonNull TextView tvCopy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.imgBg = imgBg;
    this.imgSuccess = imgSuccess;
    this.pagBackground = pagBackground;
    this.pagViewBg = pagViewBg;
    this.pagViewBtn = pagViewBtn;
    this.shape = shape;
    this.shapeAnimBtn = shapeAnimBtn;
    this.shapeBtnBadge = shapeBtnBadge;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCommonFunctionHolderView4wdwifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends any failed lookup straight to the error path below, with id still
    // holding the id that failed. Only getting through every check reaches the return.
    missingId: {
      id = R.id.cl_title;
      // findChildViewById searches the root's child views for this id and returns null when none
      // matches. The lookups run in the same order as the fields.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ShapeImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.pag_background;
      PAGView pagBackground = ViewBindings.findChildViewById(rootView, id);
      if (pagBackground == null) {
        break missingId;
      }

      id = R.id.pag_view_bg;
      PAGView pagViewBg = ViewBindings.findChildViewById(rootView, id);
      if (pagViewBg == null) {
        break missingId;
      }

      id = R.id.pag_view_btn;
      PAGView pagViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (pagViewBtn == null) {
        break missingId;
      }

      id = R.id.shape;
      View shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.shape_anim_btn;
      ShapeAnimButton shapeAnimBtn = ViewBindings.findChildViewById(rootView, id);
      if (shapeAnimBtn == null) {
        break missingId;
      }

      id = R.id.shape_btn_badge;
      ShapeTextView shapeBtnBadge = ViewBindings.findChildViewById(rootView, id);
      if (shapeBtnBadge == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new ItemCommonFunctionHolderView4wdwifiBinding((ConstraintLayout) rootView, clTitle,
          imgBg, imgSuccess, pagBackground, pagViewBg, pagViewBtn, shape, shapeAnimBtn,
          shapeBtnBadge, tvCopy, tvTitle);
    }
    // Turns the failed numeric id back into its resource name. For example, if only the tv_copy
    // view is absent, the name of R.id.tv_copy goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCommonFunctionHolderView4wdwifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root tag are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonFunctionHolderView4wdwifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it, but attach is false here. Adding
    // the root is left to the step below, on request.
    View root = inflater.inflate(R.layout.item_common_function_holder_view_4wdwifi, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a call with attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    // bind runs after the add, so a missing child throws only after the root has already joined
    // parent.
    return bind(root);
  }
}
