/*
 * Holds direct references to the nine required views of the act_chat layout under a RelativeLayout
 * root. Callers either inflate, which builds the layout and passes it to bind, or call bind on a
 * tree they already have. bind looks up each id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import photos.actress.R;
import photos.actress.funtions.materialSearchView.MaterialSearchView;

public final class ActChatBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as RelativeLayout
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonChatboxSend;

  @NonNull
  public final EditText edittextChatbox;

  @NonNull
  public final CardView layoutChatbox;

  @NonNull
  public final RecyclerView reyclerviewMessageList;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView txHeader;

  @NonNull
  public final TextView txNote;

  /**
   * The constructor is private, so every instance comes from bind after all views were found.
   */
  private ActChatBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonChatboxSend,
      @NonNull EditText edittextChatbox, @NonNull CardView layoutChatbox,
      @NonNull RecyclerView reyclerviewMessageList, @NonNull MaterialSearchView searchView,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarContainer, @NonNull TextView txHeader,
      @NonNull TextView txNote) {
    this.rootView = rootView;
    this.buttonChatboxSend = buttonChatboxSend;
    this.edittextChatbox = edittextChatbox;
    this.layoutChatbox = layoutChatbox;
    this.reyclerviewMessageList = reyclerviewMessageList;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.txHeader = txHeader;
    this.txNote = txNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so parent layout params apply but only the flag
    // decides whether addView runs. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.act_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChatBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so on leaving the labeled block it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.button_chatbox_send;
      // Each view is searched for below the root. Reordering these steps only changes which id is
      // reported when several are missing.
      Button buttonChatboxSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatboxSend == null) {
        break missingId;
      }

      id = R.id.edittext_chatbox;
      EditText edittextChatbox = ViewBindings.findChildViewById(rootView, id);
      if (edittextChatbox == null) {
        break missingId;
      }

      id = R.id.layout_chatbox;
      CardView layoutChatbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatbox == null) {
        break missingId;
      }

      id = R.id.reyclerview_message_list;
      RecyclerView reyclerviewMessageList = ViewBindings.findChildViewById(rootView, id);
      if (reyclerviewMessageList == null) {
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

      id = R.id.txNote;
      TextView txNote = ViewBindings.findChildViewById(rootView, id);
      if (txNote == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // even when every id is present.
      return new ActChatBinding((RelativeLayout) rootView, buttonChatboxSend, edittextChatbox,
          layoutChatbox, reyclerviewMessageList, searchView, toolbar, toolbarContainer, txHeader,
          txNote);
    }
    // This is reached only through a break. For example, if only txNote is absent, the eight
    // lookups before it pass and the message ends in id/txNote, since getResourceName gives the
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
