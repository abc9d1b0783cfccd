/*
 * Binds the act_image_view_activity layout: a RelativeLayout root, fifteen child views found by
 * id, and the root again as rlMainLayout. The inflate overloads create the tree and pass the root
 * to bind. bind resolves the views in a fixed order and hands them to the private constructor,
 * which stores them without checks. The first missing id ends binding with a NullPointerException
 * that names it, so a returned binding always has all seventeen fields set.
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

import photos.actress.R;

public final class ActImageViewActivityBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a RelativeLayout. rlMainLayout refers to this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDownloadImage;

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

  /**
   * The same object as rootView. bind fills it from the root itself, not through a child lookup.
   */
  @NonNull
  public final RelativeLayout rlMainLayout;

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
  public final TextView txWallPaper;

  /**
   * Private. Only bind creates instances, after it has checked every child view, and it passes the
   * root twice, as rootView and as rlMainLayout.
   */
  private ActImageViewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull ImageView imgBack,
      @NonNull ImageView imgDownloadImage, @NonNull PhotoView imgView,
      @NonNull PhotoView imgViewOld, @NonNull LinearLayout liButtonLayout,
      @NonNull LinearLayout liOptions, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlMainLayout, @NonNull TextView txBookMark,
      @NonNull TextView txMaxView, @NonNull TextView txName, @NonNull TextView txNote,
      @NonNull TextView txReport, @NonNull TextView txTime, @NonNull TextView txWallPaper) {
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
    this.txBookMark = txBookMark;
    this.txMaxView = txMaxView;
    this.txName = txName;
    this.txNote = txNote;
    this.txReport = txReport;
    this.txTime = txTime;
    this.txWallPaper = txWallPaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImageViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching is deferred so that the inflate
    // call returns the root itself.
    View root = inflater.inflate(R.layout.act_image_view_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. bind runs only after the root has
      // been added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImageViewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On each null lookup, control leaves this block with id set to that view's id. If imgView is
    // missing, the first three views have been found, id equals R.id.imgView, and imgViewOld and
    // every later view are never searched.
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
      // The lookup is generic, so a view carrying this id that is not a PhotoView makes the
      // assignment throw ClassCastException rather than breaking out.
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

      // Not a lookup and never a break. id still holds R.id.progressBar, which does no harm
      // because no error can be reported from this step. A root that is not a RelativeLayout
      // throws ClassCastException here, before the seven text views are searched.
      RelativeLayout rlMainLayout = (RelativeLayout) rootView;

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

      id = R.id.txWallPaper;
      TextView txWallPaper = ViewBindings.findChildViewById(rootView, id);
      if (txWallPaper == null) {
        break missingId;
      }

      // The root cast and rlMainLayout are the same object, passed into two constructor
      // parameters.
      return new ActImageViewActivityBinding((RelativeLayout) rootView, adContainerView, imgBack,
          imgDownloadImage, imgView, imgViewOld, liButtonLayout, liOptions, progressBar,
          rlMainLayout, txBookMark, txMaxView, txName, txNote, txReport, txTime, txWallPaper);
    }
    // Reached only by a break. getResourceName gives the failing id's full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
