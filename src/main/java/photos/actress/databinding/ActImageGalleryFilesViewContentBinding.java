/*
 * Gives typed references to the views of the act_image_gallery_files_view_content layout, so
 * callers do not repeat id lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind resolves ten child views by id in a fixed order and stops at the first one that is
 * absent. The private constructor is reached only from bind, after every lookup has succeeded, so
 * each public field of a returned binding is non-null and belongs to the same tree.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import photos.actress.R;
import photos.actress.funtions.materialSearchView.MaterialSearchView;

public final class ActImageGalleryFilesViewContentBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind requires it to be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final LinearLayout liTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView txHeader;

  @NonNull
  public final TextView txLocalMore;

  @NonNull
  public final TextView txNewRequest;

  @NonNull
  public final TextView txNote;

  /**
   * Private so that instances come only from bind, which has already null-checked each view. The
   * constructor only stores them.
   */
  private ActImageGalleryFilesViewContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull LinearLayout liTwo,
      @NonNull RecyclerView recyclerView, @NonNull MaterialSearchView searchView,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarContainer,
      @NonNull TextView txHeader, @NonNull TextView txLocalMore, @NonNull TextView txNewRequest,
      @NonNull TextView txNote) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.liTwo = liTwo;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.txHeader = txHeader;
    this.txLocalMore = txLocalMore;
    this.txNewRequest = txNewRequest;
    this.txNote = txNote;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImageGalleryFilesViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageGalleryFilesViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is done below instead, which keeps the returned view equal to the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.act_image_gallery_files_view_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActImageGalleryFilesViewContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, and only
    // passing all ten checks reaches the return. If liTwo is absent, adContainerView has been
    // found, id equals R.id.liTwo, and the eight later views are never looked up.
    missingId: {
      id = R.id.adContainerView;
      // Searches the descendants of rootView and yields null when none of them carries the id.
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.liTwo;
      LinearLayout liTwo = ViewBindings.findChildViewById(rootView, id);
      if (liTwo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.txHeader;
      TextView txHeader = ViewBindings.findChildViewById(rootView, id);
      if (txHeader == null) {
        break missingId;
      }

      id = R.id.txLocalMore;
      TextView txLocalMore = ViewBindings.findChildViewById(rootView, id);
      if (txLocalMore == null) {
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

      // Any root type other than CoordinatorLayout makes this cast throw ClassCastException
      // instead of the missing-view error.
      return new ActImageGalleryFilesViewContentBinding((CoordinatorLayout) rootView,
          adContainerView, liTwo, recyclerView, searchView, toolbar, toolbarContainer, txHeader,
          txLocalMore, txNewRequest, txNote);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the layout entry that must be restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
