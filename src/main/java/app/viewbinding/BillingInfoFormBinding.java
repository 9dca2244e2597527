package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Typed reference to the root of billing_info_form, which has no bound children.
 */
public final class BillingInfoFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BillingInfoFormBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingInfoFormBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new BillingInfoFormBinding((LinearLayout) rootView);
  }
}
