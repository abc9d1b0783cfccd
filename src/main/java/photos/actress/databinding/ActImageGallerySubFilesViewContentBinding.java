/*
 * Binds the twelve named child views of the act_image_gallery_sub_files_view_content layout to
 * final fields, so callers reach them without id lookups. The inflate overloads create the tree
 * and hand its root to bind. bind checks each view in a fixed order and then builds the binding
 * through the private constructor. A missing view stops the process with a NullPointerException
 * that names the first absent id, so no partially filled binding ever exists.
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

public final class ActImageGallerySubFilesViewContentBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. It must be a CoordinatorLayout for bind to succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final ImageView fabImg;

  @NonNull
  public final LinearLayout liWiki;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final SpinKitView spinKitMain;

  @NonNull
  public final TextView txHeader;

  @NonNull
  public final TextView txNewRequest;

  @NonNull
  public final TextView txNote;

  @NonNull
  public final TextView txWikiDesc;

  @NonNull
  public final TextView txWikiTitle;

  @NonNull
  public final ImageView wikiImage;

  /**
   * Only bind calls this, and only after all twelve views were found, which is what makes the
   * NonNull field annotations hold.
   */
  private ActImageGallerySubFilesViewContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull ImageView fabImg,
      @NonNull LinearLayout liWiki, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlComment, @NonNull SpinKitView spinKitMain, @NonNull TextView txHeader,
      @NonNull TextView txNewRequest, @NonNull TextView txNote, @NonNull TextView txWikiDesc,
      @NonNull TextView txWikiTitle, @NonNull ImageView wikiImage) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.fabImg = fabImg;
    this.liWiki = liWiki;
    this.recyclerView = recyclerView;
    this.rlComment = rlComment;
    this.spinKitMain = spinKitMain;
    this.txHeader = txHeader;
    this.txNewRequest = txNewRequest;
    this.txNote = txNote;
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
  public static ActImageGallerySubFilesViewContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent and no attaching, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageGallerySubFilesViewContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies layout
    // params, and the result is always the layout root.
    View root = inflater.inflate(R.layout.act_image_gallery_sub_files_view_content, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    // Attaching comes first, so if bind throws, the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActImageGallerySubFilesViewContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check jumps past the return to the error code with id holding the failing view's
    // id. If spinKitMain is missing, the first five views have been found, id equals
    // R.id.spin_kit_main, and the six later views are never checked.
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      // Ids and fields differ in spelling: R.id.fab_img fills fabImg, so a failure message shows
      // fab_img, not the field name.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.spin_kit_main;
      SpinKitView spinKitMain = ViewBindings.findChildViewById(rootView, id);
      if (spinKitMain == null) {
        break missingId;
      }

      id = R.id.txHeader;
      TextView txHeader = ViewBindings.findChildViewById(rootView, id);
      if (txHeader == null) {
        break missingId;
      }

      id = R.id.txNewRequest;
      TextView txNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (txNewRequest == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = ViewBindings.findChildViewById(rootView, id);
      if (txNote == null) {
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

      // The root is cast rather than looked up. A non-CoordinatorLayout root fails here with
      // ClassCastException, after all the view checks have passed.
      return new ActImageGallerySubFilesViewContentBinding((CoordinatorLayout) rootView,
          adContainerView, fabImg, liWiki, recyclerView, rlComment, spinKitMain, txHeader,
          txNewRequest, txNote, txWikiDesc, txWikiTitle, wikiImage);
    }
    // getResourceName expands the failing id into its package:type/entry form for the message.
    // Only the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
