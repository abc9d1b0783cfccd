/*
 * Wraps the act_image_view_magnify layout so callers reach its views through typed fields instead
 * of repeated findViewById calls. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves six child views by id, takes the RelativeLayout root itself as rlMainLayout,
 * and returns a binding only when every lookup succeeded. Once built, the binding never changes;
 * its fields keep pointing at the views of the one tree passed to bind.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import photos.actress.R;
import photos.actress.funtions.LoupeView;

public final class ActImageViewMagnifyBinding implements ViewBinding {
  /**
   * Same object as rlMainLayout; kept private and exposed through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final AppCompatSeekBar factorBar;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the project's LoupeView; the generic lookup's result is cast at the assignment in
   * bind, so another widget under R.id.imgView throws ClassCastException there.
   */
  @NonNull
  public final LoupeView imgView;

  @NonNull
  public final LinearLayout liBottomView;

  @NonNull
  public final AppCompatSeekBar radiusBar;

  @NonNull
  public final RelativeLayout rlMainLayout;

  private ActImageViewMagnifyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull AppCompatSeekBar factorBar,
      @NonNull ImageView imgBack, @NonNull LoupeView imgView, @NonNull LinearLayout liBottomView,
      @NonNull AppCompatSeekBar radiusBar, @NonNull RelativeLayout rlMainLayout) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.factorBar = factorBar;
    this.imgBack = imgBack;
    this.imgView = imgView;
    this.liBottomView = liBottomView;
    this.radiusBar = radiusBar;
    this.rlMainLayout = rlMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImageViewMagnifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageViewMagnifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root rather than parent; a
    // given parent only supplies layout params. Attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_image_view_magnify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImageViewMagnifyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.factor_bar;
      AppCompatSeekBar factorBar = ViewBindings.findChildViewById(rootView, id);
      if (factorBar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgView;
      LoupeView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.liBottomView;
      LinearLayout liBottomView = ViewBindings.findChildViewById(rootView, id);
      if (liBottomView == null) {
        break missingId;
      }

      id = R.id.radius_bar;
      AppCompatSeekBar radiusBar = ViewBindings.findChildViewById(rootView, id);
      if (radiusBar == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root can never match its
      // own id; it is taken by cast instead, and a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlMainLayout = (RelativeLayout) rootView;

      return new ActImageViewMagnifyBinding((RelativeLayout) rootView, adContainerView, factorBar,
          imgBack, imgView, liBottomView, radiusBar, rlMainLayout);
    }
    // id still holds the value set just before the failed lookup, so a missing factor_bar reports
    // "Missing required view with ID: photos.actress:id/factor_bar" in the package:type/entry form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
