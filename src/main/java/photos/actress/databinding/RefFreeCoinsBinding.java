/*
 * Binds the ref_free_coins layout, which holds a card, a ScratchCard widget and three text views.
 * inflate produces the tree and calls bind, which resolves the children by ID in a fixed order.
 * The root is exposed twice, as the private rootView and as the public contentFreeView. Callers
 * use the fields to reach the scratch card and the texts.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.myinnos.androidscratchcard.ScratchCard;

import photos.actress.R;

public final class RefFreeCoinsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The same object as rootView and getRoot; it is taken from the root rather than looked up by
   * ID.
   */
  @NonNull
  public final RelativeLayout contentFreeView;

  @NonNull
  public final ScratchCard scratchCard;

  @NonNull
  public final TextView txAddToCoins;

  @NonNull
  public final TextView txCurrentCoins;

  @NonNull
  public final TextView txFreeCoins;

  private RefFreeCoinsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout contentFreeView, @NonNull ScratchCard scratchCard,
      @NonNull TextView txAddToCoins, @NonNull TextView txCurrentCoins,
      @NonNull TextView txFreeCoins) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentFreeView = contentFreeView;
    this.scratchCard = scratchCard;
    this.txAddToCoins = txAddToCoins;
    this.txCurrentCoins = txCurrentCoins;
    this.txFreeCoins = txFreeCoins;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefFreeCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefFreeCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ref_free_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefFreeCoinsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never break out, and id keeps card_view's value
      // until scratchCard reassigns it.
      RelativeLayout contentFreeView = (RelativeLayout) rootView;

      id = R.id.scratchCard;
      ScratchCard scratchCard = ViewBindings.findChildViewById(rootView, id);
      if (scratchCard == null) {
        break missingId;
      }

      id = R.id.txAddToCoins;
      TextView txAddToCoins = ViewBindings.findChildViewById(rootView, id);
      if (txAddToCoins == null) {
        break missingId;
      }

      id = R.id.txCurrentCoins;
      TextView txCurrentCoins = ViewBindings.findChildViewById(rootView, id);
      if (txCurrentCoins == null) {
        break missingId;
      }

      id = R.id.txFreeCoins;
      TextView txFreeCoins = ViewBindings.findChildViewById(rootView, id);
      if (txFreeCoins == null) {
        break missingId;
      }

      return new RefFreeCoinsBinding((RelativeLayout) rootView, cardView, contentFreeView,
          scratchCard, txAddToCoins, txCurrentCoins, txFreeCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
