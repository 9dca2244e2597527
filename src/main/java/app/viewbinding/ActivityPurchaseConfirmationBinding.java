/*
 * Binds the purchase confirmation layout: a CoordinatorLayout root with a toolbar section, two
 * required summary sections wrapped in their own bindings, and two card views that may be absent.
 * inflate builds the view tree and passes it to bind. bind fills the required references and
 * leaves the optional cards null when they are not found. It throws a NullPointerException naming
 * the first missing required id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.ToolbarBinding;
import com.calnovo.sdk.R;

public final class ActivityPurchaseConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Null when the inflated layout has no details_card_view, so callers must check before use.
   */
  @Nullable
  public final CardView detailsCardView;

  /**
   * Null when ll_confirm_footer is not in the layout.
   */
  @Nullable
  public final CardView llConfirmFooter;

  @NonNull
  public final PurchaseCartSummaryBinding purchaseCartSummaryViewId;

  @NonNull
  public final PurchasePaymentSummaryBinding purchasePaymentSummaryViewId;

  private ActivityPurchaseConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ToolbarBinding appBar,
      @Nullable CardView detailsCardView, @Nullable CardView llConfirmFooter,
      @NonNull PurchaseCartSummaryBinding purchaseCartSummaryViewId,
      @NonNull PurchasePaymentSummaryBinding purchasePaymentSummaryViewId) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.detailsCardView = detailsCardView;
    this.llConfirmFooter = llConfirmFooter;
    this.purchaseCartSummaryViewId = purchaseCartSummaryViewId;
    this.purchasePaymentSummaryViewId = purchasePaymentSummaryViewId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(com.audiencemedia.app2350.R.layout.activity_purchase_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws ClassCastException ahead of
      // any missing-view report.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding appBarBinding = ToolbarBinding.bind(appBar);

      // Optional views, not present in every layout variant.
      CardView detailsCardView = ViewBindings.findChildViewById(rootView,
          com.audiencemedia.app2350.R.id.details_card_view);
      CardView llConfirmFooter = ViewBindings.findChildViewById(rootView,
          com.audiencemedia.app2350.R.id.ll_confirm_footer);

      id = com.audiencemedia.app2350.R.id.purchase_cart_summary_view_id;
      View purchaseCartSummaryViewId = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCartSummaryViewId == null) {
        break missingId;
      }
      PurchaseCartSummaryBinding purchaseCartSummaryViewIdBinding = PurchaseCartSummaryBinding.bind(purchaseCartSummaryViewId);

      id = com.audiencemedia.app2350.R.id.purchase_payment_summary_view_id;
      View purchasePaymentSummaryViewId = ViewBindings.findChildViewById(rootView, id);
      if (purchasePaymentSummaryViewId == null) {
        break missingId;
      }
      PurchasePaymentSummaryBinding purchasePaymentSummaryViewIdBinding = PurchasePaymentSummaryBinding.bind(purchasePaymentSummaryViewId);

      // rootView is cast again here even though coordinatorLayout already holds the same
      // reference, so both fields point to one object.
      return new ActivityPurchaseConfirmationBinding((CoordinatorLayout) rootView,
          coordinatorLayout, appBarBinding, detailsCardView, llConfirmFooter,
          purchaseCartSummaryViewIdBinding, purchasePaymentSummaryViewIdBinding);
    }
    // id is set only for required lookups, so the message names app_bar, the cart summary id or
    // the payment summary id, whichever is missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
