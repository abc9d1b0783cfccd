/*
 * Binds the twelve required views of act_google_search_images under a CoordinatorLayout root.
 * These include a FrameLayout container, a RelativeLayout addBtn, a RecyclerView, a SpinKitView,
 * and text views for a title, a header, an error note and the wiki block. Views come either from
 * inflate, which builds the layout detached, optionally adds it to a parent and calls bind, or
 * from bind on an existing tree. bind checks the ids one by one and fails on the first missing
 * one, so the public fields are never null on a returned instance.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import photos.actress.R;

public final class ActGoogleSearchImagesBinding implements ViewBinding {
  /**
   * The root is reached only through getRoot, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final RelativeLayout addBtn;

  @NonNull
  public final ImageView fabImg;

  @NonNull
  public final LinearLayout liWiki;

  @NonNull
  public final RecyclerView masonryGrid;

  @NonNull
  public final SpinKitView spinKitMain;

  @NonNull
  public final TextView txErrorNote;

  @NonNull
  public final TextView txHeader;

  @NonNull
  public final TextView txTitle;

  @NonNull
  public final TextView txWikiDesc;

  @NonNull
  public final TextView txWikiTitle;

  @NonNull
  public final ImageView wikiImage;

  /**
   * The constructor is private, so instances exist only after bind has found all twelve views.
   */
  private ActGoogleSearchImagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull RelativeLayout addBtn,
      @NonNull ImageView fabImg, @NonNull LinearLayout liWiki, @NonNull RecyclerView masonryGrid,
      @NonNull SpinKitView spinKitMain, @NonNull TextView txErrorNote, @NonNull TextView txHeader,
      @NonNull TextView txTitle, @NonNull TextView txWikiDesc, @NonNull TextView txWikiTitle,
      @NonNull ImageView wikiImage) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.addBtn = addBtn;
    this.fabImg = fabImg;
    this.liWiki = liWiki;
    this.masonryGrid = masonryGrid;
    this.spinKitMain = spinKitMain;
    this.txErrorNote = txErrorNote;
    this.txHeader = txHeader;
    this.txTitle = txTitle;
    this.txWikiDesc = txWikiDesc;
    this.txWikiTitle = txWikiTitle;
    this.wikiImage = wikiImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoogleSearchImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoogleSearchImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. Attaching happens only when the flag is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.act_google_search_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoogleSearchImagesBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so it still holds the failing id after a break.
    int id;
    missingId: {
      id = R.id.adContainerView;
      // The found view is cast to the declared type, so a view with this id but of another class
      // throws ClassCastException here rather than being reported as missing.
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.addBtn;
      RelativeLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.fab_img;
      ImageView fabImg = ViewBindings.findChildViewById(rootView, id);
      if (fabImg == null) {
        break missingId;
      }

      id = R.id.liWiki;
      LinearLayout liWiki = ViewBindings.findChildViewById(rootView, id);
      if (liWiki == null) {
        break missingId;
      }

      id = R.id.masonry_grid;
      RecyclerView masonryGrid = ViewBindings.findChildViewById(rootView, id);
      if (masonryGrid == null) {
        break missingId;
      }

      id = R.id.spin_kit_main;
      SpinKitView spinKitMain = ViewBindings.findChildViewById(rootView, id);
      if (spinKitMain == null) {
        break missingId;
      }

      id = R.id.txErrorNote;
      TextView txErrorNote = ViewBindings.findChildViewById(rootView, id);
      if (txErrorNote == null) {
        break missingId;
      }

      id = R.id.txHeader;
      TextView txHeader = ViewBindings.findChildViewById(rootView, id);
      if (txHeader == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      id = R.id.txWikiDesc;
      TextView txWikiDesc = ViewBindings.findChildViewById(rootView, id);
      if (txWikiDesc == null) {
        break missingId;
      }

      id = R.id.txWikiTitle;
      TextView txWikiTitle = ViewBindings.findChildViewById(rootView, id);
      if (txWikiTitle == null) {
        break missingId;
      }

      id = R.id.wikiImage;
      ImageView wikiImage = ViewBindings.findChildViewById(rootView, id);
      if (wikiImage == null) {
        break missingId;
      }

      // The root cast fails if the layout's root is not a CoordinatorLayout.
      return new ActGoogleSearchImagesBinding((CoordinatorLayout) rootView, adContainerView, addBtn,
          fabImg, liWiki, masonryGrid, spinKitMain, txErrorNote, txHeader, txTitle, txWikiDesc,
          txWikiTitle, wikiImage);
    }
    // This is reached only by a break. For example, if txErrorNote is absent, the six lookups
    // before it pass, the message names id/txErrorNote, and the last five ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
