/*
 * Typed handles for the activity_onboarder layout, rooted in a CoordinatorLayout. They cover a
 * ViewPager, the btn_skip, ib_next and btn_finish controls, a FloatingActionButton, an indicator
 * LinearLayout, a CircleIndicatorView and a divider. inflate creates the tree from
 * R.layout.activity_onboarder and calls bind. bind finds nine children by id in field order and
 * throws a NullPointerException naming the first one that is missing. clOnboarder is not looked up
 * but is the root itself, so it and getRoot return the same object.
 */
package photos.actress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import photos.actress.R;
import photos.actress.activity.intro.views.CircleIndicatorView;

public final class ActivityOnboarderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final FrameLayout buttonsLayout;

  @NonNull
  public final CircleIndicatorView circleIndicatorView;

  @NonNull
  public final CoordinatorLayout clOnboarder;

  /**
   * Declared as a plain View, so a view of any class that carries the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageButton ibNext;

  @NonNull
  public final LinearLayout llIndicators;

  @NonNull
  public final ViewPager vpOnboarderPager;

  /**
   * Private, and bind is its only caller, so the non-null guarantee of every field rests on bind's
   * checks.
   */
  private ActivityOnboarderBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnFinish,
      @NonNull Button btnSkip, @NonNull FrameLayout buttonsLayout,
      @NonNull CircleIndicatorView circleIndicatorView, @NonNull CoordinatorLayout clOnboarder,
      @NonNull View divider, @NonNull FloatingActionButton fab, @NonNull ImageButton ibNext,
      @NonNull LinearLayout llIndicators, @NonNull ViewPager vpOnboarderPager) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnSkip = btnSkip;
    this.buttonsLayout = buttonsLayout;
    this.circleIndicatorView = circleIndicatorView;
    this.clOnboarder = clOnboarder;
    this.divider = divider;
    this.fab = fab;
    this.ibNext = ibNext;
    this.llIndicators = llIndicators;
    this.vpOnboarderPager = vpOnboarderPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboarderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboarderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboarderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      FrameLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.circle_indicator_view;
      // If the layout puts a view of another class under this id, the assignment throws
      // ClassCastException instead of reaching the missing-id message.
      CircleIndicatorView circleIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast. The cast
      // leaves id untouched and throws ClassCastException when the root is not a
      // CoordinatorLayout.
      CoordinatorLayout clOnboarder = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ib_next;
      ImageButton ibNext = ViewBindings.findChildViewById(rootView, id);
      if (ibNext == null) {
        break missingId;
      }

      id = R.id.ll_indicators;
      LinearLayout llIndicators = ViewBindings.findChildViewById(rootView, id);
      if (llIndicators == null) {
        break missingId;
      }

      id = R.id.vp_onboarder_pager;
      ViewPager vpOnboarderPager = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboarderPager == null) {
        break missingId;
      }

      return new ActivityOnboarderBinding((CoordinatorLayout) rootView, btnFinish, btnSkip,
          buttonsLayout, circleIndicatorView, clOnboarder, divider, fab, ibNext, llIndicators,
          vpOnboarderPager);
    }
    // Suppose the layout has every view but ib_next. The block breaks after fab is found, id is
    // R.id.ib_next, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
