/*
 * Wraps the act_yt_details_video layout so screen code can reach its back and full-screen images,
 * its note text and its YouTube player view as typed fields, without repeating id lookups. A
 * caller either inflates the layout, which then runs bind on the new root, or passes an existing
 * root straight to bind. bind finds every child once and stops at the first one that is absent. It
 * passes the views to the private constructor, so every field of a returned object is non-null and
 * fixed for that object's life. getRoot returns the same view that bind received, cast to
 * RelativeLayout.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import photos.actress.R;

public final class ActYtDetailsVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFull;

  @NonNull
  public final LinearLayout liFullScreen;

  @NonNull
  public final RelativeLayout liMainLayout;

  /**
   * Same object as the root view, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final TextView txNote;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  private ActYtDetailsVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgFull, @NonNull LinearLayout liFullScreen,
      @NonNull RelativeLayout liMainLayout, @NonNull RelativeLayout rlMainLayout,
      @NonNull TextView txNote, @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFull = imgFull;
    this.liFullScreen = liFullScreen;
    this.liMainLayout = liMainLayout;
    this.rlMainLayout = rlMainLayout;
    this.txNote = txNote;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYtDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYtDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, while false keeps the view
    // detached until the check below adds it.
    View root = inflater.inflate(R.layout.act_yt_details_video, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but must not be null when attachToParent is true, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYtDetailsVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFull;
      ImageView imgFull = ViewBindings.findChildViewById(rootView, id);
      if (imgFull == null) {
        break missingId;
      }

      id = R.id.liFullScreen;
      LinearLayout liFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (liFullScreen == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      RelativeLayout liMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (liMainLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast. A root that
      // is not a RelativeLayout throws ClassCastException here, before txNote is looked up.
      RelativeLayout rlMainLayout = (RelativeLayout) rootView;

      id = R.id.txNote;
      TextView txNote = ViewBindings.findChildViewById(rootView, id);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.youtube_player;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      return new ActYtDetailsVideoBinding((RelativeLayout) rootView, imgBack, imgFull, liFullScreen,
          liMainLayout, rlMainLayout, txNote, youtubePlayer);
    }
    // id still holds the lookup that failed. For example, a layout without imgFull breaks right
    // after that lookup, and the message ends in "<package>:id/imgFull".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
