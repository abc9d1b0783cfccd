/*
 * Wraps the progress_view layout and exposes its inner LinearLayout container and its SpinKitView
 * indicator as typed fields. inflate builds the tree from the layout resource and passes it to
 * bind. bind resolves both children by ID before it constructs the holder, and it can also be used
 * on a view that was inflated elsewhere.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import photos.actress.R;

public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the liProgress ID below the root, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final LinearLayout liProgress;

  @NonNull
  public final SpinKitView spinKit;

  private ProgressViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liProgress,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.liProgress = liProgress;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.liProgress;
      LinearLayout liProgress = ViewBindings.findChildViewById(rootView, id);
      if (liProgress == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new ProgressViewBinding((LinearLayout) rootView, liProgress, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
