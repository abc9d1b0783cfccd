/*
 * Binds the toast_custom_layout layout, whose LinearLayout root holds a single text view. inflate
 * builds the tree and calls bind, which looks up that text view by ID and wraps it together with
 * the root.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import photos.actress.R;

public final class ToastCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txToast;

  /**
   * Private, so instances come only from bind, which has already checked txToast.
   */
  private ToastCustomLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txToast) {
    this.rootView = rootView;
    this.txToast = txToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.txToast;
    TextView txToast = ViewBindings.findChildViewById(rootView, id);
    if (txToast == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a LinearLayout root, and it runs only after txToast has been found.
    return new ToastCustomLayoutBinding((LinearLayout) rootView, txToast);
  }
}
