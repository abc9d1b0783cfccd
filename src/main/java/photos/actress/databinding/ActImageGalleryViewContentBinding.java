/*
 * Wraps the act_image_gallery_view_content layout so that its root and four child views are
 * available as typed final fields. inflate builds the tree and then calls bind. bind finds each
 * view by id in turn and builds the binding only when all four exist. Otherwise it throws, naming
 * the first missing id.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import photos.actress.R;

public final class ActImageGalleryViewContentBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts it to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txHeader;

  @NonNull
  public final TextView txTitle;

  /**
   * Private. bind supplies the views only after checking each one, so callers never receive a null
   * field.
   */
  private ActImageGalleryViewContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView txHeader, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.recyclerView = recyclerView;
    this.txHeader = txHeader;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImageGalleryViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageGalleryViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, but attaching happens in the next
    // step. The returned view is therefore always the layout root.
    View root = inflater.inflate(R.layout.act_image_gallery_view_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImageGalleryViewContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the view that failed. If txTitle alone is missing, the first three
    // lookups succeed, id equals R.id.txTitle, and the block is exited before the constructor.
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActImageGalleryViewContentBinding((CoordinatorLayout) rootView, adContainerView,
          recyclerView, txHeader, txTitle);
    }
    // The full resource name of the failing id, such as its package:type/entry form, goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
