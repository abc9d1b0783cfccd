/*
 * Gives typed access to the act_redeem_voucher layout: a RelativeLayout root holding a toolbar and
 * its container, a CardView, an EditText with a Button, a header TextView and the project's
 * MaterialSearchView. Either inflate overload builds the tree and passes it to bind. bind looks up
 * seven descendants in order and constructs the binding only if each is present. No public field
 * aliases the root; it is reachable only through getRoot.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import photos.actress.R;
import photos.actress.funtions.materialSearchView.MaterialSearchView;

public final class ActRedeemVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final CardView layoutChatbox;

  /**
   * Typed as the project's MaterialSearchView; bind's assignment casts the looked-up view, so
   * another widget under search_view fails with ClassCastException.
   */
  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView txHeader;

  /**
   * Private, so instances exist only through bind with all eight references non-null; argument
   * order must match the call at the end of bind.
   */
  private ActRedeemVoucherBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull EditText edittext, @NonNull CardView layoutChatbox,
      @NonNull MaterialSearchView searchView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarContainer, @NonNull TextView txHeader) {
    this.rootView = rootView;
    this.button = button;
    this.edittext = edittext;
    this.layoutChatbox = layoutChatbox;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.txHeader = txHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root; attaching is done by
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_redeem_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRedeemVoucherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.layout_chatbox;
      CardView layoutChatbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatbox == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.txHeader;
      TextView txHeader = ViewBindings.findChildViewById(rootView, id);
      if (txHeader == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing view is reported
      // before a wrong root type; a root that is not a RelativeLayout then throws
      // ClassCastException.
      return new ActRedeemVoucherBinding((RelativeLayout) rootView, button, edittext, layoutChatbox,
          searchView, toolbar, toolbarContainer, txHeader);
    }
    // Resolves the failed id to its resource name, e.g. a missing layout_chatbox gives "Missing
    // required view with ID: photos.actress:id/layout_chatbox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
