/*
 * Binds the activity_splash layout, whose RelativeLayout root also serves as rlLayout and whose
 * only looked-up child is the txNote TextView. inflate creates the tree and passes it to bind.
 * bind throws a NullPointerException with txNote's resource name if that view is absent.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import photos.actress.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView txNote;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLayout, @NonNull TextView txNote) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
    this.txNote = txNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      // Runs before id is first assigned, so a root of the wrong type throws ClassCastException
      // instead of reaching the missing-id message.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.txNote;
      TextView txNote = ViewBindings.findChildViewById(rootView, id);
      if (txNote == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, rlLayout, txNote);
    }
    // Reachable only from the txNote check, so the name reported is always txNote's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
