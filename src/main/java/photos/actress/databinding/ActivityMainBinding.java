/*
 * Binds the activity_main layout to 24 public typed view fields so screen code can read them
 * directly: a FrameLayout, an EditText, three RecyclerViews, three SpinKitViews, several
 * TextViews, images and containers. inflate builds the tree from R.layout.activity_main and passes
 * the root to bind, and bind can also be called on a root that already exists. bind looks up each
 * id below the root in field order and stops at the first one that is absent. It builds an object
 * only when all 24 are found. Every field is therefore non-null, final and tied to one inflated
 * tree for the object's life.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import photos.actress.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final RelativeLayout addBtn;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView fabImg;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final LinearLayout liBottomView;

  @NonNull
  public final LinearLayout liHeaderLayout;

  @NonNull
  public final LinearLayout liOne;

  @NonNull
  public final LinearLayout liTwo;

  @NonNull
  public final RecyclerView recyclerViewGoogle;

  @NonNull
  public final RecyclerView recyclerViewImages;

  @NonNull
  public final RecyclerView recyclerViewLocal;

  @NonNull
  public final LinearLayout rlBottomView;

  @NonNull
  public final RelativeLayout rlEditView;

  @NonNull
  public final SpinKitView spinKitMain;

  @NonNull
  public final SpinKitView spinKitOfTime;

  @NonNull
  public final SpinKitView spinKitViewMore;

  @NonNull
  public final TextView txCoins;

  @NonNull
  public final TextView txEditorElite;

  @NonNull
  public final TextView txHeader;

  @NonNull
  public final TextView txLocalMore;

  @NonNull
  public final TextView txMoreCoins;

  @NonNull
  public final TextView txPicTime;

  @NonNull
  public final TextView txTwitter;

  /**
   * Private, so instances come only from bind, which ensures that none of the 25 arguments is
   * null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull RelativeLayout addBtn,
      @NonNull EditText editText, @NonNull ImageView fabImg, @NonNull ImageView imgSettings,
      @NonNull LinearLayout liBottomView, @NonNull LinearLayout liHeaderLayout,
      @NonNull LinearLayout liOne, @NonNull LinearLayout liTwo,
      @NonNull RecyclerView recyclerViewGoogle, @NonNull RecyclerView recyclerViewImages,
      @NonNull RecyclerView recyclerViewLocal, @NonNull LinearLayout rlBottomView,
      @NonNull RelativeLayout rlEditView, @NonNull SpinKitView spinKitMain,
      @NonNull SpinKitView spinKitOfTime, @NonNull SpinKitView spinKitViewMore,
      @NonNull TextView txCoins, @NonNull TextView txEditorElite, @NonNull TextView txHeader,
      @NonNull TextView txLocalMore, @NonNull TextView txMoreCoins, @NonNull TextView txPicTime,
      @NonNull TextView txTwitter) {
    // Plain assignments in parameter order. Adding a view takes a field, a parameter here, a
    // lookup in bind and an argument in the constructor call, all kept in the same order.
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.addBtn = addBtn;
    this.editText = editText;
    this.fabImg = fabImg;
    this.imgSettings = imgSettings;
    this.liBottomView = liBottomView;
    this.liHeaderLayout = liHeaderLayout;
    this.liOne = liOne;
    this.liTwo = liTwo;
    this.recyclerViewGoogle = recyclerViewGoogle;
    this.recyclerViewImages = recyclerViewImages;
    this.recyclerViewLocal = recyclerViewLocal;
    this.rlBottomView = rlBottomView;
    this.rlEditView = rlEditView;
    this.spinKitMain = spinKitMain;
    this.spinKitOfTime = spinKitOfTime;
    this.spinKitViewMore = spinKitViewMore;
    this.txCoins = txCoins;
    this.txEditorElite = txEditorElite;
    this.txHeader = txHeader;
    this.txLocalMore = txLocalMore;
    this.txMoreCoins = txMoreCoins;
    this.txPicTime = txPicTime;
    this.txTwitter = txTwitter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams from its XML
    // attributes and stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded so that bind runs on the inflated root itself. With true,
    // inflate would return the parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent is @Nullable but must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the exception names when several views are missing. If
      // both editText and txTwitter are absent, only editText is reported.
      id = R.id.adContainerView;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. A view that has the id but is of another class fails with
      // ClassCastException at the assignment instead of taking the missing-id path.
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.addBtn;
      RelativeLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fab_img;
      ImageView fabImg = ViewBindings.findChildViewById(rootView, id);
      if (fabImg == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.liBottomView;
      LinearLayout liBottomView = ViewBindings.findChildViewById(rootView, id);
      if (liBottomView == null) {
        break missingId;
      }

      id = R.id.liHeaderLayout;
      LinearLayout liHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (liHeaderLayout == null) {
        break missingId;
      }

      id = R.id.liOne;
      LinearLayout liOne = ViewBindings.findChildViewById(rootView, id);
      if (liOne == null) {
        break missingId;
      }

      id = R.id.liTwo;
      LinearLayout liTwo = ViewBindings.findChildViewById(rootView, id);
      if (liTwo == null) {
        break missingId;
      }

      id = R.id.recycler_view_google;
      RecyclerView recyclerViewGoogle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGoogle == null) {
        break missingId;
      }

      id = R.id.recycler_view_images;
      RecyclerView recyclerViewImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImages == null) {
        break missingId;
      }

      id = R.id.recycler_view_local;
      RecyclerView recyclerViewLocal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLocal == null) {
        break missingId;
      }

      id = R.id.rlBottomView;
      LinearLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      id = R.id.rlEditView;
      RelativeLayout rlEditView = ViewBindings.findChildViewById(rootView, id);
      if (rlEditView == null) {
        break missingId;
      }

      id = R.id.spin_kit_main;
      SpinKitView spinKitMain = ViewBindings.findChildViewById(rootView, id);
      if (spinKitMain == null) {
        break missingId;
      }

      id = R.id.spin_kit_of_time;
      SpinKitView spinKitOfTime = ViewBindings.findChildViewById(rootView, id);
      if (spinKitOfTime == null) {
        break missingId;
      }

      id = R.id.spin_kit_view_more;
      SpinKitView spinKitViewMore = ViewBindings.findChildViewById(rootView, id);
      if (spinKitViewMore == null) {
        break missingId;
      }

      id = R.id.txCoins;
      TextView txCoins = ViewBindings.findChildViewById(rootView, id);
      if (txCoins == null) {
        break missingId;
      }

      id = R.id.txEditorElite;
      TextView txEditorElite = ViewBindings.findChildViewById(rootView, id);
      if (txEditorElite == null) {
        break missingId;
      }

      id = R.id.txHeader;
      TextView txHeader = ViewBindings.findChildViewById(rootView, id);
      if (txHeader == null) {
        break missingId;
      }

      id = R.id.txLocalMore;
      TextView txLocalMore = ViewBindings.findChildViewById(rootView, id);
      if (txLocalMore == null) {
        break missingId;
      }

      id = R.id.txMoreCoins;
      TextView txMoreCoins = ViewBindings.findChildViewById(rootView, id);
      if (txMoreCoins == null) {
        break missingId;
      }

      id = R.id.txPicTime;
      TextView txPicTime = ViewBindings.findChildViewById(rootView, id);
      if (txPicTime == null) {
        break missingId;
      }

      id = R.id.txTwitter;
      TextView txTwitter = ViewBindings.findChildViewById(rootView, id);
      if (txTwitter == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all 24 lookups. A root of another type
      // first passes every lookup and only then throws ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, adContainerView, addBtn, editText,
          fabImg, imgSettings, liBottomView, liHeaderLayout, liOne, liTwo, recyclerViewGoogle,
          recyclerViewImages, recyclerViewLocal, rlBottomView, rlEditView, spinKitMain,
          spinKitOfTime, spinKitViewMore, txCoins, txEditorElite, txHeader, txLocalMore, txMoreCoins,
          txPicTime, txTwitter);
    }
    // getResourceName turns the int id back into its full "package:id/name" form so the message is
    // readable. This line runs only after a break, when id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
