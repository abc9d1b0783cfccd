/*
 * Binds the ref_image_gallery_files_hand_picked layout: a card, six image views numbered 01
 * through 06, and a RelativeLayout root. The root appears both as the private rootView and as the
 * public rlEditorHandPicked. inflate builds the tree and hands it to bind, which looks up the card
 * and then the images in order. bind stops with an exception at the first child that is absent.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import photos.actress.R;

public final class RefImageGalleryFilesHandPickedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgHand01;

  @NonNull
  public final ImageView imgHand02;

  @NonNull
  public final ImageView imgHand03;

  @NonNull
  public final ImageView imgHand04;

  @NonNull
  public final ImageView imgHand05;

  @NonNull
  public final ImageView imgHand06;

  /**
   * The same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlEditorHandPicked;

  /**
   * Takes the root twice, once as rootView and once as rlEditorHandPicked, and both arguments come
   * from the same cast in bind.
   */
  private RefImageGalleryFilesHandPickedBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgHand01, @NonNull ImageView imgHand02,
      @NonNull ImageView imgHand03, @NonNull ImageView imgHand04, @NonNull ImageView imgHand05,
      @NonNull ImageView imgHand06, @NonNull RelativeLayout rlEditorHandPicked) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgHand01 = imgHand01;
    this.imgHand02 = imgHand02;
    this.imgHand03 = imgHand03;
    this.imgHand04 = imgHand04;
    this.imgHand05 = imgHand05;
    this.imgHand06 = imgHand06;
    this.rlEditorHandPicked = rlEditorHandPicked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefImageGalleryFilesHandPickedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefImageGalleryFilesHandPickedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ref_image_gallery_files_hand_picked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefImageGalleryFilesHandPickedBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgHand01;
      ImageView imgHand01 = ViewBindings.findChildViewById(rootView, id);
      if (imgHand01 == null) {
        break missingId;
      }

      id = R.id.imgHand02;
      ImageView imgHand02 = ViewBindings.findChildViewById(rootView, id);
      if (imgHand02 == null) {
        break missingId;
      }

      id = R.id.imgHand03;
      ImageView imgHand03 = ViewBindings.findChildViewById(rootView, id);
      if (imgHand03 == null) {
        break missingId;
      }

      id = R.id.imgHand04;
      ImageView imgHand04 = ViewBindings.findChildViewById(rootView, id);
      if (imgHand04 == null) {
        break missingId;
      }

      id = R.id.imgHand05;
      ImageView imgHand05 = ViewBindings.findChildViewById(rootView, id);
      if (imgHand05 == null) {
        break missingId;
      }

      id = R.id.imgHand06;
      ImageView imgHand06 = ViewBindings.findChildViewById(rootView, id);
      if (imgHand06 == null) {
        break missingId;
      }

      // Taken from the root only after every lookup has succeeded, so it needs no null check; it
      // fails only if the root is not a RelativeLayout.
      RelativeLayout rlEditorHandPicked = (RelativeLayout) rootView;

      return new RefImageGalleryFilesHandPickedBinding((RelativeLayout) rootView, cardView,
          imgHand01, imgHand02, imgHand03, imgHand04, imgHand05, imgHand06, rlEditorHandPicked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
