/*
 * Binds the act_settings layout, a RelativeLayout root with a ScrollView, a Toolbar and fifteen
 * TextViews, to final fields. Either inflate overload creates the tree and defers to bind. bind
 * walks seventeen ids in order, stops at the first one with no matching descendant, and throws
 * with that id's resource name. Otherwise it passes every view to the private constructor, and
 * callers then read the fields directly.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import photos.actress.R;

public final class ActSettingsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot already typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txAppTheme;

  @NonNull
  public final TextView txAppThemeColor;

  @NonNull
  public final TextView txBuyCoins;

  @NonNull
  public final TextView txCredits;

  @NonNull
  public final TextView txInstagram;

  @NonNull
  public final TextView txPicTime;

  @NonNull
  public final TextView txPolicy;

  @NonNull
  public final TextView txRateShare;

  @NonNull
  public final TextView txRateUs;

  @NonNull
  public final TextView txRedeemVoucher;

  @NonNull
  public final TextView txRemoveAds;

  @NonNull
  public final TextView txStickers;

  @NonNull
  public final TextView txTelegram;

  @NonNull
  public final TextView txTwitter;

  @NonNull
  public final TextView txVersion;

  /**
   * Fifteen TextView parameters sit side by side, so the compiler cannot catch two swapped
   * arguments; the order must match the call at the end of bind exactly.
   */
  private ActSettingsBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView txAppTheme, @NonNull TextView txAppThemeColor,
      @NonNull TextView txBuyCoins, @NonNull TextView txCredits, @NonNull TextView txInstagram,
      @NonNull TextView txPicTime, @NonNull TextView txPolicy, @NonNull TextView txRateShare,
      @NonNull TextView txRateUs, @NonNull TextView txRedeemVoucher, @NonNull TextView txRemoveAds,
      @NonNull TextView txStickers, @NonNull TextView txTelegram, @NonNull TextView txTwitter,
      @NonNull TextView txVersion) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txAppTheme = txAppTheme;
    this.txAppThemeColor = txAppThemeColor;
    this.txBuyCoins = txBuyCoins;
    this.txCredits = txCredits;
    this.txInstagram = txInstagram;
    this.txPicTime = txPicTime;
    this.txPolicy = txPolicy;
    this.txRateShare = txRateShare;
    this.txRateUs = txRateUs;
    this.txRedeemVoucher = txRedeemVoucher;
    this.txRemoveAds = txRemoveAds;
    this.txStickers = txStickers;
    this.txTelegram = txTelegram;
    this.txTwitter = txTwitter;
    this.txVersion = txVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself; a true
    // attachToParent calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.act_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup descends the whole subtree below rootView, so views nested inside the
      // ScrollView are still found; only the root itself is never matched.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txAppTheme;
      TextView txAppTheme = ViewBindings.findChildViewById(rootView, id);
      if (txAppTheme == null) {
        break missingId;
      }

      id = R.id.txAppThemeColor;
      TextView txAppThemeColor = ViewBindings.findChildViewById(rootView, id);
      if (txAppThemeColor == null) {
        break missingId;
      }

      id = R.id.txBuyCoins;
      TextView txBuyCoins = ViewBindings.findChildViewById(rootView, id);
      if (txBuyCoins == null) {
        break missingId;
      }

      id = R.id.txCredits;
      TextView txCredits = ViewBindings.findChildViewById(rootView, id);
      if (txCredits == null) {
        break missingId;
      }

      id = R.id.txInstagram;
      TextView txInstagram = ViewBindings.findChildViewById(rootView, id);
      if (txInstagram == null) {
        break missingId;
      }

      id = R.id.txPicTime;
      TextView txPicTime = ViewBindings.findChildViewById(rootView, id);
      if (txPicTime == null) {
        break missingId;
      }

      id = R.id.txPolicy;
      TextView txPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txPolicy == null) {
        break missingId;
      }

      id = R.id.txRateShare;
      TextView txRateShare = ViewBindings.findChildViewById(rootView, id);
      if (txRateShare == null) {
        break missingId;
      }

      id = R.id.txRateUs;
      TextView txRateUs = ViewBindings.findChildViewById(rootView, id);
      if (txRateUs == null) {
        break missingId;
      }

      id = R.id.txRedeemVoucher;
      TextView txRedeemVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txRedeemVoucher == null) {
        break missingId;
      }

      id = R.id.txRemoveAds;
      TextView txRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (txRemoveAds == null) {
        break missingId;
      }

      id = R.id.txStickers;
      TextView txStickers = ViewBindings.findChildViewById(rootView, id);
      if (txStickers == null) {
        break missingId;
      }

      id = R.id.txTelegram;
      TextView txTelegram = ViewBindings.findChildViewById(rootView, id);
      if (txTelegram == null) {
        break missingId;
      }

      id = R.id.txTwitter;
      TextView txTwitter = ViewBindings.findChildViewById(rootView, id);
      if (txTwitter == null) {
        break missingId;
      }

      id = R.id.txVersion;
      TextView txVersion = ViewBindings.findChildViewById(rootView, id);
      if (txVersion == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed; a root of another type then
      // throws ClassCastException rather than the missing-view exception.
      return new ActSettingsBinding((RelativeLayout) rootView, scrollView, toolbar, txAppTheme,
          txAppThemeColor, txBuyCoins, txCredits, txInstagram, txPicTime, txPolicy, txRateShare,
          txRateUs, txRedeemVoucher, txRemoveAds, txStickers, txTelegram, txTwitter, txVersion);
    }
    // Only the first failure is reported: if txCredits and txVersion were both missing, bind stops
    // at txCredits and the message reads "Missing required view with ID:
    // photos.actress:id/txCredits".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
