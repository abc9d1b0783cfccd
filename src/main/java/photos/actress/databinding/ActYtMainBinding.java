/*
 * Gives typed access to the views of the act_yt_main layout: a RecyclerView, a SpinKitView, title
 * and note TextViews and a wiki LinearLayout, all under a CoordinatorLayout root. inflate builds
 * the layout and hands the root to bind. bind checks the five ids in field order and throws a
 * NullPointerException naming the first one it cannot find. A returned object therefore holds all
 * five views, each non-null and final.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActYtMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout liWiki;

  @NonNull
  public final SpinKitView spinKitMain;

  @NonNull
  public final TextView txNote;

  @NonNull
  public final TextView txTitle;

  @NonNull
  public final RecyclerView ytRecyclerView;

  private ActYtMainBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout liWiki,
      @NonNull SpinKitView spinKitMain, @NonNull TextView txNote, @NonNull TextView txTitle,
      @NonNull RecyclerView ytRecyclerView) {
    this.rootView = rootView;
    this.liWiki = liWiki;
    this.spinKitMain = spinKitMain;
    this.txNote = txNote;
    this.txTitle = txTitle;
    this.ytRecyclerView = ytRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYtMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent-derived layout parameters and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYtMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_yt_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYtMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.liWiki;
      LinearLayout liWiki = ViewBindings.findChildViewById(rootView, id);
      if (liWiki == null) {
        break missingId;
      }

      id = R.id.spin_kit_main;
      SpinKitView spinKitMain = ViewBindings.findChildViewById(rootView, id);
      if (spinKitMain == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = ViewBindings.findChildViewById(rootView, id);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      id = R.id.yt_recycler_view;
      RecyclerView ytRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ytRecyclerView == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if bind is given a view of another
      // type, even after all five children were found.
      return new ActYtMainBinding((CoordinatorLayout) rootView, liWiki, spinKitMain, txNote,
          txTitle, ytRecyclerView);
    }
    // For example, a root that lacks spin_kit_main stops right after liWiki is found, and the
    // message gives spin_kit_main's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
