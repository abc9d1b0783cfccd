/*
 * Binds the act_image_view_search_activity layout to typed fields: two PhotoView images, a
 * ProgressBar, a SpinKitView, eight text views, two linear layouts and more. Either inflate
 * overload creates the tree and delegates to bind. bind resolves seventeen descendants by id in a
 * fixed order and reuses the RelativeLayout root as rlMainLayout. Only when all lookups succeed
 * does the private constructor store the views; otherwise bind throws, naming the first id not
 * found. The resulting object holds nothing but these references.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.github.ybq.android.spinkit.SpinKitView;

import photos.actress.R;

public final class ActImageViewSearchActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is also exposed as the public rlMainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDownloadImage;

  /**
   * imgView and imgViewOld share the PhotoView type and differ only by id, so only the id in the
   * layout decides which view lands in which field.
   */
  @NonNull
  public final PhotoView imgView;

  @NonNull
  public final PhotoView imgViewOld;

  @NonNull
  public final LinearLayout liButtonLayout;

  @NonNull
  public final LinearLayout liOptions;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlMainLayout;

  /**
   * From the SpinKitView library; the lookup result is cast to this type at the assignment in
   * bind, so a different widget under spin_kit_of_time throws ClassCastException.
   */
  @NonNull
  public final SpinKitView spinKitOfTime;

  @NonNull
  public final TextView txBookMark;

  @NonNull
  public final TextView txMaxView;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txNote;

  @NonNull
  public final TextView txReport;

  @NonNull
  public final TextView txTime;

  @NonNull
  public final TextView txViewMore;

  @NonNull
  public final TextView txWallPaper;

  /**
   * Private, so every instance comes through bind with all nineteen references present. Parameter
   * order must match the call at the end of bind; adjacent parameters share types (two PhotoViews,
   * eight TextViews), so a misordered argument would still compile.
   */
  private ActImageViewSearchActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull ImageView imgBack,
      @NonNull ImageView imgDownloadImage, @NonNull PhotoView imgView,
      @NonNull PhotoView imgViewOld, @NonNull LinearLayout liButtonLayout,
      @NonNull LinearLayout liOptions, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlMainLayout, @NonNull SpinKitView spinKitOfTime,
      @NonNull TextView txBookMark, @NonNull TextView txMaxView, @NonNull TextView txName,
      @NonNull TextView txNote, @NonNull TextView txReport, @NonNull TextView txTime,
      @NonNull TextView txViewMore, @NonNull TextView txWallPaper) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.imgBack = imgBack;
    this.imgDownloadImage = imgDownloadImage;
    this.imgView = imgView;
    this.imgViewOld = imgViewOld;
    this.liButtonLayout = liButtonLayout;
    this.liOptions = liOptions;
    this.progressBar = progressBar;
    this.rlMainLayout = rlMainLayout;
    this.spinKitOfTime = spinKitOfTime;
    this.txBookMark = txBookMark;
    this.txMaxView = txMaxView;
    this.txName = txName;
    this.txNote = txNote;
    this.txReport = txReport;
    this.txTime = txTime;
    this.txViewMore = txViewMore;
    this.txWallPaper = txWallPaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImageViewSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, producing a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageViewSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself; when attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.act_image_view_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImageViewSearchActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDownloadImage;
      ImageView imgDownloadImage = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadImage == null) {
        break missingId;
      }

      id = R.id.imgView;
      PhotoView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.imgViewOld;
      PhotoView imgViewOld = ViewBindings.findChildViewById(rootView, id);
      if (imgViewOld == null) {
        break missingId;
      }

      id = R.id.liButtonLayout;
      LinearLayout liButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (liButtonLayout == null) {
        break missingId;
      }

      id = R.id.liOptions;
      LinearLayout liOptions = ViewBindings.findChildViewById(rootView, id);
      if (liOptions == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast runs before the lookups from spin_kit_of_time onward. For a root that is not a
      // RelativeLayout, ClassCastException is thrown here even if one of those later ids is also
      // missing, while an id missing earlier in the list still ends in the NullPointerException
      // path.
      RelativeLayout rlMainLayout = (RelativeLayout) rootView;

      id = R.id.spin_kit_of_time;
      SpinKitView spinKitOfTime = ViewBindings.findChildViewById(rootView, id);
      if (spinKitOfTime == null) {
        break missingId;
      }

      id = R.id.txBookMark;
      TextView txBookMark = ViewBindings.findChildViewById(rootView, id);
      if (txBookMark == null) {
        break missingId;
      }

      id = R.id.txMaxView;
      TextView txMaxView = ViewBindings.findChildViewById(rootView, id);
      if (txMaxView == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = ViewBindings.findChildViewById(rootView, id);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.txReport;
      TextView txReport = ViewBindings.findChildViewById(rootView, id);
      if (txReport == null) {
        break missingId;
      }

      id = R.id.txTime;
      TextView txTime = ViewBindings.findChildViewById(rootView, id);
      if (txTime == null) {
        break missingId;
      }

      id = R.id.txViewMore;
      TextView txViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txViewMore == null) {
        break missingId;
      }

      id = R.id.txWallPaper;
      TextView txWallPaper = ViewBindings.findChildViewById(rootView, id);
      if (txWallPaper == null) {
        break missingId;
      }

      // rootView is cast a second time for the root parameter; both arguments refer to the same
      // object as rlMainLayout.
      return new ActImageViewSearchActivityBinding((RelativeLayout) rootView, adContainerView,
          imgBack, imgDownloadImage, imgView, imgViewOld, liButtonLayout, liOptions, progressBar,
          rlMainLayout, spinKitOfTime, txBookMark, txMaxView, txName, txNote, txReport, txTime,
          txViewMore, txWallPaper);
    }
    // id holds the last value assigned, which is the one whose lookup failed; e.g. a missing
    // txNote gives "Missing required view with ID: photos.actress:id/txNote".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
