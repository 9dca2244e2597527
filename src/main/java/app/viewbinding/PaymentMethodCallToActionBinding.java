/*
 * Binds payment_method_call_to_action, a ConstraintLayout root that holds one required add button.
 * bind looks up the button by id and throws a NullPointerException naming add_button if it is
 * absent. Otherwise it casts the root and passes it twice, so rootView and
 * paymentMethodCallToActionRoot refer to the same object.
 */
package app.viewbinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2350.R;

/**
 * Typed references for payment_method_call_to_action. bind fills every field or throws.
 */
public final class PaymentMethodCallToActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  /**
   * This is the root itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout paymentMethodCallToActionRoot;

  private PaymentMethodCallToActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addButton, @NonNull ConstraintLayout paymentMethodCallToActionRoot) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.paymentMethodCallToActionRoot = paymentMethodCallToActionRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodCallToActionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The cast runs only after the button check has passed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      ConstraintLayout paymentMethodCallToActionRoot = (ConstraintLayout) rootView;

      return new PaymentMethodCallToActionBinding((ConstraintLayout) rootView, addButton,
          paymentMethodCallToActionRoot);
    }
    // The only break is the add_button check, so id here is always R.id.add_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
