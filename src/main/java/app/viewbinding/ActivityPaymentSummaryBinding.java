/*
 * Holds typed references to the payment summary screen's toolbar, error section, payment
 * call-to-action section, summary section and progress bar, all under a CoordinatorLayout root.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Both routes end in bind, which looks up each required child and wraps the
 * four nested sections in their own binding classes. If a required child is absent, bind throws a
 * NullPointerException naming the first missing id. The resulting object never changes, and
 * getRoot returns the CoordinatorLayout to put on screen.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.ToolbarBinding;
import com.calnovo.sdk.R;

public final class ActivityPaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  /**
   * Same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyStateViewBinding errorView;

  @NonNull
  public final PaymentMethodCallToActionBinding paymentMethodCallToAction;

  @NonNull
  public final PaymentSummaryViewBinding paymentSummaryView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityPaymentSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ToolbarBinding appBar,
      @NonNull EmptyStateViewBinding errorViewId,
      @NonNull PaymentMethodCallToActionBinding paymentMethodCallToActionId,
      @NonNull PaymentSummaryViewBinding paymentSummaryViewId,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.errorView = errorViewId;
    this.paymentMethodCallToAction = paymentMethodCallToActionId;
    this.paymentSummaryView = paymentSummaryViewId;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout_ attributes have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and
    // attaching is done by addView below. A true flag with a null parent therefore throws at
    // addView.
    View root = inflater.inflate(com.audiencemedia.app2350.R.layout.activity_payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException rather than with the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // app_bar comes from the imported com.calnovo.sdk R class while the other ids use the app R
      // class. Both must name ids present in this layout.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The found view becomes the root of the nested toolbar binding, which runs its own checks
      // and can throw on its own.
      ToolbarBinding appBarBinding = ToolbarBinding.bind(appBar);

      id = com.audiencemedia.app2350.R.id.error_view_id;
      View errorViewId = ViewBindings.findChildViewById(rootView, id);
      if (errorViewId == null) {
        break missingId;
      }
      EmptyStateViewBinding errorViewIdBinding = EmptyStateViewBinding.bind(errorViewId);

      id = com.audiencemedia.app2350.R.id.payment_method_call_to_action_id;
      View paymentMethodCallToActionId = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCallToActionId == null) {
        break missingId;
      }
      PaymentMethodCallToActionBinding paymentMethodCallToActionIdBinding = PaymentMethodCallToActionBinding.bind(paymentMethodCallToActionId);

      id = com.audiencemedia.app2350.R.id.payment_summary_view_id;
      View paymentSummaryViewId = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryViewId == null) {
        break missingId;
      }
      PaymentSummaryViewBinding paymentSummaryViewIdBinding = PaymentSummaryViewBinding.bind(paymentSummaryViewId);

      id = com.audiencemedia.app2350.R.id.progress_bar;
      // findChildViewById returns the requested type without a check, so a view with this id that
      // is not a ProgressBar throws ClassCastException on assignment.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityPaymentSummaryBinding((CoordinatorLayout) rootView, coordinatorLayout,
          appBarBinding, errorViewIdBinding, paymentMethodCallToActionIdBinding,
          paymentSummaryViewIdBinding, progressBar);
    }
    // Reached only through a break, with id holding the first missing view in lookup order. For
    // example, if error_view_id and progress_bar are both absent, the message ends in
    // ":id/error_view_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
