/*
 * Wraps an existing payment section view: a title, an edit icon and an included payment info view
 * bound through PaymentInfoViewBinding. Only bind is offered, so the view must already be
 * inflated, for example as part of a larger layout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2350.R;

public final class PaymentInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final PaymentInfoViewBinding paymentInfo;

  /**
   * Same object as rootView, stored under another name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView paymentTitle;

  private PaymentInfoEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editIcon,
      @NonNull PaymentInfoViewBinding paymentInfo, @NonNull ConstraintLayout container,
      @NonNull TextView paymentTitle) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.paymentInfo = paymentInfo;
    this.container = container;
    this.paymentTitle = paymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInfoEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_payment_info;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.payment_info_view;
      View paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }
      // The nested bind runs before the title lookup; any exception it throws leaves this method,
      // and the title is never checked.
      PaymentInfoViewBinding paymentInfoBinding = PaymentInfoViewBinding.bind(paymentInfo);

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the icon and payment info have already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      return new PaymentInfoEditBinding((ConstraintLayout) rootView, editIcon, paymentInfoBinding,
          container, paymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
