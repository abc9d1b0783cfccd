/*
 * Binds the four required views of the act_credits layout (a toolbar, two text views and a web
 * view) under a RelativeLayout root. inflate builds the tree and hands it to bind, which checks
 * each id in turn and throws a NullPointerException naming the first one missing.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import photos.actress.R;

public final class ActCreditsBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txCredits;

  @NonNull
  public final TextView txVersion;

  @NonNull
  public final WebView webview;

  /**
   * The constructor is private, so every instance comes from bind after all four views were found.
   */
  private ActCreditsBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView txCredits, @NonNull TextView txVersion, @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txCredits = txCredits;
    this.txVersion = txVersion;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached separately with addView, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreditsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the failed lookup. For example, a layout without
    // webview passes three lookups and reports id/webview.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txCredits;
      TextView txCredits = ViewBindings.findChildViewById(rootView, id);
      if (txCredits == null) {
        break missingId;
      }

      id = R.id.txVersion;
      TextView txVersion = ViewBindings.findChildViewById(rootView, id);
      if (txVersion == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActCreditsBinding((RelativeLayout) rootView, toolbar, txCredits, txVersion,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
