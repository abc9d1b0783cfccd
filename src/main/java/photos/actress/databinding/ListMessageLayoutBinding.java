/*
 * Holds typed references to the views of the list_message_layout layout, so callers can read
 * fields instead of searching the view tree. A caller either inflates the layout through one of
 * the two inflate methods or hands an already inflated view to bind. Both paths end in bind, which
 * resolves the six children by ID and then builds the holder through the private constructor. The
 * fields point at the same view objects as the hierarchy, so changes made through them show on
 * screen.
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

import photos.actress.R;

public final class ListMessageLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; it is private and getRoot is the only method here that reads
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgImageFromServer;

  @NonNull
  public final LinearLayout liBG;

  @NonNull
  public final TextView messageGender;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageUser;

  /**
   * Private, so instances come only from bind, which has already null-checked every child it
   * passes in.
   */
  private ListMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgImageFromServer, @NonNull LinearLayout liBG,
      @NonNull TextView messageGender, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull TextView messageUser) {
    this.rootView = rootView;
    this.imgImageFromServer = imgImageFromServer;
    this.liBG = liBG;
    this.messageGender = messageGender;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUser = messageUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMessageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.imgImageFromServer;
      ImageView imgImageFromServer = ViewBindings.findChildViewById(rootView, id);
      if (imgImageFromServer == null) {
        break missingId;
      }

      id = R.id.liBG;
      LinearLayout liBG = ViewBindings.findChildViewById(rootView, id);
      if (liBG == null) {
        break missingId;
      }

      id = R.id.message_gender;
      TextView messageGender = ViewBindings.findChildViewById(rootView, id);
      if (messageGender == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_user;
      TextView messageUser = ViewBindings.findChildViewById(rootView, id);
      if (messageUser == null) {
        break missingId;
      }

      return new ListMessageLayoutBinding((RelativeLayout) rootView, imgImageFromServer, liBG,
          messageGender, messageText, messageTime, messageUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
