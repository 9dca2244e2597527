/*
 * Binds payment_summary_view: a delete button, an edit button and an included payment_details view
 * on a ConstraintLayout root. bind checks the three ids in that order and then hands the
 * payment_details view to PaymentInfoViewBinding.bind. That nested call can throw its own
 * missing-view or cast error. The root is stored both as rootView and as paymentSummaryRoot.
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
 * Typed references for payment_summary_view. bind fills every field or throws.
 */
public final class PaymentSummaryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button editButton;

  /**
   * Holds a nested binding, not a view; its getRoot is the payment_details view found by bind.
   */
  @NonNull
  public final PaymentInfoViewBinding paymentDetails;

  /**
   * This is the root itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout paymentSummaryRoot;

  private PaymentSummaryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deleteButton, @NonNull Button editButton,
      @NonNull PaymentInfoViewBinding paymentDetails,
      @NonNull ConstraintLayout paymentSummaryRoot) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.paymentDetails = paymentDetails;
    this.paymentSummaryRoot = paymentSummaryRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.payment_details;
      // Declared as a plain View because its type is checked by PaymentInfoViewBinding.bind, which
      // casts it to ConstraintLayout.
      View paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }
      // The included payment info is bound on the view just found.
      PaymentInfoViewBinding paymentDetailsBinding = PaymentInfoViewBinding.bind(paymentDetails);

      ConstraintLayout paymentSummaryRoot = (ConstraintLayout) rootView;

      return new PaymentSummaryViewBinding((ConstraintLayout) rootView, deleteButton, editButton,
          paymentDetailsBinding, paymentSummaryRoot);
    }
    // The message can name only delete_button, edit_button or payment_details. Views missing
    // inside payment_details are reported by the nested bind with their own ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
