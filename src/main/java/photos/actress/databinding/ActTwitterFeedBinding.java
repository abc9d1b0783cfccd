/*
 * Binds act_twitter_feed, whose root is a LinearLayout, to typed fields for a ListView, a
 * SwipeRefreshLayout, an ImageView, a LinearLayout and three TextViews. Either inflate overload
 * produces the tree and hands it to bind. bind resolves seven descendants in order and, only if
 * all exist, constructs the binding around them; the first missing id ends the search with an
 * exception.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import photos.actress.R;

public final class ActTwitterFeedBinding implements ViewBinding {
  /**
   * Typed LinearLayout; bind casts the root to it and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout liOptions;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txFollow;

  @NonNull
  public final TextView txTelegram;

  /**
   * Private, so instances come only from bind with every reference present; argument order must
   * match the call at the end of bind, where four TextView-or-layout neighbours could be swapped
   * without a compile error.
   */
  private ActTwitterFeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout liOptions, @NonNull ListView listView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView text,
      @NonNull TextView txFollow, @NonNull TextView txTelegram) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.liOptions = liOptions;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.text = text;
    this.txFollow = txFollow;
    this.txTelegram = txTelegram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTwitterFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTwitterFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root; with attachToParent
    // true, addView runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.act_twitter_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTwitterFeedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.liOptions;
      LinearLayout liOptions = ViewBindings.findChildViewById(rootView, id);
      if (liOptions == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The lookup uses the resource id swipe_refresh_layout, not the field name, so renaming the
      // field alone leaves binding unaffected.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txFollow;
      TextView txFollow = ViewBindings.findChildViewById(rootView, id);
      if (txFollow == null) {
        break missingId;
      }

      id = R.id.txTelegram;
      TextView txTelegram = ViewBindings.findChildViewById(rootView, id);
      if (txTelegram == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new ActTwitterFeedBinding((LinearLayout) rootView, imgBack, liOptions, listView,
          swipeRefreshLayout, text, txFollow, txTelegram);
    }
    // e.g. a missing text view reports "Missing required view with ID: photos.actress:id/text",
    // the full package:type/entry name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
