/*
 * Binds the seven required views of act_google_images under a CoordinatorLayout root, among them a
 * RecyclerView, a SpinKitView and the liWiki group with its title, description and image. inflate
 * builds the tree and passes it to bind. bind resolves the ids in a fixed order and either returns
 * an instance with every field set or throws a NullPointerException naming the first absent id.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import photos.actress.R;

public final class ActGoogleImagesBinding implements ViewBinding {
  /**
   * The root is returned by getRoot typed as CoordinatorLayout, and this is the view a caller
   * installs.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout liWiki;

  @NonNull
  public final RecyclerView masonryGrid;

  @NonNull
  public final SpinKitView spinKitLocal;

  @NonNull
  public final TextView txHeader;

  @NonNull
  public final TextView txWikiDesc;

  @NonNull
  public final TextView txWikiTitle;

  @NonNull
  public final ImageView wikiImage;

  /**
   * Only bind calls the constructor, after every lookup has succeeded.
   */
  private ActGoogleImagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout liWiki, @NonNull RecyclerView masonryGrid,
      @NonNull SpinKitView spinKitLocal, @NonNull TextView txHeader, @NonNull TextView txWikiDesc,
      @NonNull TextView txWikiTitle, @NonNull ImageView wikiImage) {
    this.rootView = rootView;
    this.liWiki = liWiki;
    this.masonryGrid = masonryGrid;
    this.spinKitLocal = spinKitLocal;
    this.txHeader = txHeader;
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
  public static ActGoogleImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoogleImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and addView runs only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_google_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoogleImagesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets the shared id variable, so the exception always names the lookup that
    // broke out. When all seven views are present, the block returns and the code after it never
    // runs.
    missingId: {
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

      id = R.id.spin_kit_local;
      SpinKitView spinKitLocal = ViewBindings.findChildViewById(rootView, id);
      if (spinKitLocal == null) {
        break missingId;
      }

      id = R.id.txHeader;
      TextView txHeader = ViewBindings.findChildViewById(rootView, id);
      if (txHeader == null) {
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

      // A root that is not a CoordinatorLayout raises ClassCastException here.
      return new ActGoogleImagesBinding((CoordinatorLayout) rootView, liWiki, masonryGrid,
          spinKitLocal, txHeader, txWikiDesc, txWikiTitle, wikiImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
