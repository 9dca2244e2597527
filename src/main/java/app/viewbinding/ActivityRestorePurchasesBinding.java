/*
 * Binds the restore purchases screen: a ConstraintLayout root holding a toolbar section, a
 * ConversionButton, two guidelines and a message TextView. The inflate overloads build the view
 * tree and pass it to bind, which checks each required child in turn. bind then builds a holder
 * that never changes, or throws a NullPointerException naming the first id it could not find.
 * contentLayout and getRoot both return the root itself.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.ToolbarBinding;
import com.audiencemedia.app2350.R;
import com.calnovo.app.purchases.main.presentation.customview.ConversionButton;

public final class ActivityRestorePurchasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding appBarLayoutToolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView message;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final ConversionButton restorePurchasesButton;

  /**
   * Parameter order differs from field order, so the constructor call in bind must keep
   * restorePurchasesButton second and contentLayout fourth.
   */
  private ActivityRestorePurchasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appBarLayoutToolbar,
      @NonNull ConversionButton restorePurchasesButton,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline leftGuide,
      @NonNull Guideline rightGuide, @NonNull TextView message) {
    this.rootView = rootView;
    this.appBarLayoutToolbar = appBarLayoutToolbar;
    this.restorePurchasesButton = restorePurchasesButton;
    this.contentLayout = contentLayout;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestorePurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestorePurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_restore_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestorePurchasesBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout_toolbar;
      View appBarLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutToolbar == null) {
        break missingId;
      }
      // The found view becomes the root of the nested toolbar binding, which applies its own
      // required-view checks.
      ToolbarBinding appBarLayoutToolbarBinding = ToolbarBinding.bind(appBarLayoutToolbar);

      id = R.id.btn_restore_purchases;
      // A view at btn_restore_purchases that is not a ConversionButton throws ClassCastException
      // here instead of the missing-view error.
      ConversionButton restorePurchasesButton = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchasesButton == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, and only after two lookups succeed. A
      // missing toolbar or button is therefore reported before a wrong root type would fail with
      // ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The guidelines are required even though they show no content, so a layout without
      // left_guide stops binding here.
      id = R.id.left_guide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      // tv_message comes from the com.calnovo.sdk R class, not the app R imported here. The layout
      // must contain a view with that id.
      id = com.calnovo.sdk.R.id.tv_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ActivityRestorePurchasesBinding((ConstraintLayout) rootView,
          appBarLayoutToolbarBinding, restorePurchasesButton, contentLayout, leftGuide, rightGuide,
          message);
    }
    // For example, with right_guide and tv_message both missing, id was last set to right_guide,
    // so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
