package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Typed reference to the root of purchase_payment_summary, which has no bound children.
 */
public final class PurchasePaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PurchasePaymentSummaryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasePaymentSummaryBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new PurchasePaymentSummaryBinding((LinearLayout) rootView);
  }
}
