/*
 * Provides typed, final references to the root and four child views of the
 * act_image_gallery_view_realm layout. Either inflate overload builds the tree and passes its root
 * to bind. bind looks up each view by id in a fixed order, throws on the first one missing, and
 * otherwise constructs the binding. Because the constructor is private, every instance comes from
 * a fully checked tree.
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

public final class ActImageGalleryViewRealmBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a CoordinatorLayout, or the cast in bind fails.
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
   * Reached only from bind once all four views are known to be present. It stores them without
   * checks.
   */
  private ActImageGalleryViewRealmBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActImageGalleryViewRealmBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root has no layout params from a container until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageGalleryViewRealmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflate result equal to the root view. Attaching, if requested,
    // is done separately below.
    View root = inflater.inflate(R.layout.act_image_gallery_view_realm, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent is not allowed, since addView is called on
      // the parent unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImageGalleryViewRealmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that view. For example, a missing
    // recycler_view leaves id equal to R.id.recycler_view, and txHeader and txTitle are never
    // searched.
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

      // The cast requires a CoordinatorLayout root. Any other root type throws ClassCastException
      // here.
      return new ActImageGalleryViewRealmBinding((CoordinatorLayout) rootView, adContainerView,
          recyclerView, txHeader, txTitle);
    }
    // Converts the failing id into its package:type/entry resource name so that the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
