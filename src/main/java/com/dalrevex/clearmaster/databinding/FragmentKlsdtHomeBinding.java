/*
 * Binds the fragment_klsdt_home layout, which has ten required children, among them
 * ShapeLinearLayout and ShapeTextView widgets. inflate builds the tree from the resource and bind
 * finds each child by ID, storing it with the LinearLayout root in final fields. Lookups stop at
 * the first child not found, so a returned binding has every field set, and a broken layout fails
 * once with the missing ID's name.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalrevex.clearmaster.R;

public final class FragmentKlsdtHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adRecommendContainer;

  @NonNull
  public final TextView adRecommendView;

  @NonNull
  public final ShapeLinearLayout brightnessButton;

  @NonNull
  public final ShapeTextView brightnessText;

  @NonNull
  public final LinearLayout flashlightButton;

  @NonNull
  public final ImageView flashlightIcon;

  @NonNull
  public final TextView musicButton;

  @NonNull
  public final TextView tipView1;

  @NonNull
  public final TextView tipView2;

  @NonNull
  public final TextView wallpaperButton;

  private FragmentKlsdtHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adRecommendContainer, @NonNull TextView adRecommendView, @NonNull ShapeLinearLayout brightnessButton, @NonNull ShapeTextView brightnessText, @NonNull LinearLayout flashlightButton, @NonNull ImageView flashlightIcon, @NonNull TextView musicButton, @NonNull TextView tipView1, @NonNull TextView tipView2, @NonNull TextView wallpaperButton) {
    this.rootView = rootView;
    this.adRecommendContainer = adRecommendContainer;
    this.adRecommendView = adRecommendView;
    this.brightnessButton = brightnessButton;
    this.brightnessText = brightnessText;
    this.flashlightButton = flashlightButton;
    this.flashlightIcon = flashlightIcon;
    this.musicButton = musicButton;
    this.tipView1 = tipView1;
    this.tipView2 = tipView2;
    this.wallpaperButton = wallpaperButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlsdtHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are not turned into layout params until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKlsdtHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, and only when asked. attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_klsdt_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlsdtHomeBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in alphabetical order of their IDs, from ad_recommend_container to
    // wallpaper_button. id is written before each search, so a break leaves it on the first
    // missing view in that order. Example: if music_button and tip_view2 are both absent, the
    // exception names music_button, and tip_view1 and the rest are never searched.
    missingId: {
      id = R.id.ad_recommend_container;
      FrameLayout adRecommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (adRecommendContainer == null) {
        break missingId;
      }

      id = R.id.ad_recommend_view;
      TextView adRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (adRecommendView == null) {
        break missingId;
      }

      id = R.id.brightness_button;
      // The generic lookup is cast to ShapeLinearLayout at this assignment. A plain LinearLayout
      // under brightness_button would throw ClassCastException here, not reach the null check.
      ShapeLinearLayout brightnessButton = ViewBindings.findChildViewById(rootView, id);
      if (brightnessButton == null) {
        break missingId;
      }

      id = R.id.brightness_text;
      // The same assignment cast applies: the view under brightness_text must be a ShapeTextView.
      ShapeTextView brightnessText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessText == null) {
        break missingId;
      }

      id = R.id.flashlight_button;
      // flashlight_button is typed as LinearLayout, so any LinearLayout subclass in the layout
      // passes this cast.
      LinearLayout flashlightButton = ViewBindings.findChildViewById(rootView, id);
      if (flashlightButton == null) {
        break missingId;
      }

      id = R.id.flashlight_icon;
      ImageView flashlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashlightIcon == null) {
        break missingId;
      }

      id = R.id.music_button;
      TextView musicButton = ViewBindings.findChildViewById(rootView, id);
      if (musicButton == null) {
        break missingId;
      }

      id = R.id.tip_view1;
      TextView tipView1 = ViewBindings.findChildViewById(rootView, id);
      if (tipView1 == null) {
        break missingId;
      }

      id = R.id.tip_view2;
      TextView tipView2 = ViewBindings.findChildViewById(rootView, id);
      if (tipView2 == null) {
        break missingId;
      }

      id = R.id.wallpaper_button;
      TextView wallpaperButton = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperButton == null) {
        break missingId;
      }

      // Reached only after all ten children are found. The root must be a LinearLayout for this
      // cast.
      return new FragmentKlsdtHomeBinding((LinearLayout) rootView, adRecommendContainer, adRecommendView, brightnessButton, brightnessText, flashlightButton, flashlightIcon, musicButton, tipView1, tipView2, wallpaperButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
