/*
 * Gives typed access to the views of payment_info_view under a ConstraintLayout root. bind looks
 * up ten child views by resource id in a fixed order and stops at the first one that is absent. It
 * then throws a NullPointerException that names that view by its resource name. Only when every
 * lookup succeeds does it cast the root and call the private constructor, which stores each view
 * in a final field. PaymentSummaryViewBinding binds this layout on its included payment_details
 * view and keeps the result as a nested binding.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2350.R;

/**
 * Typed references for payment_info_view. bind fills every field or throws.
 */
public final class PaymentInfoViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView firstRowLabel;

  @NonNull
  public final TextView firstRowValue;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final TextView provinceText;

  /**
   * The row that holds secondRowLabel and secondRowValue.
   */
  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView secondRowLabel;

  @NonNull
  public final TextView secondRowValue;

  /**
   * bind is the only caller, and it passes only views it has already checked for null, so the
   * constructor just stores them.
   */
  private PaymentInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText,
      @NonNull TextView cityText, @NonNull TextView countryText, @NonNull TextView firstRowLabel,
      @NonNull TextView firstRowValue, @NonNull TextView paymentMethodText,
      @NonNull TextView provinceText, @NonNull LinearLayout secondRow,
      @NonNull TextView secondRowLabel, @NonNull TextView secondRowValue) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.cityText = cityText;
    this.countryText = countryText;
    this.firstRowLabel = firstRowLabel;
    this.firstRowValue = firstRowValue;
    this.paymentMethodText = paymentMethodText;
    this.provinceText = provinceText;
    this.secondRow = secondRow;
    this.secondRowLabel = secondRowLabel;
    this.secondRowValue = secondRowValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order of the lookups decides which id the exception reports. If both city_text and
   * province_text are absent, the message names city_text, because it is checked first. The root
   * is cast only after all ten lookups, so a root of the wrong type that has every child fails
   * with ClassCastException rather than NullPointerException.
   */
  @NonNull
  public static PaymentInfoViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // A break leaves this labelled block and jumps to the code after it. At that point id still
    // holds the value assigned just before the lookup that failed.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.first_row_label;
      TextView firstRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLabel == null) {
        break missingId;
      }

      id = R.id.first_row_value;
      TextView firstRowValue = ViewBindings.findChildViewById(rootView, id);
      if (firstRowValue == null) {
        break missingId;
      }

      id = R.id.payment_method_text;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.province_text;
      TextView provinceText = ViewBindings.findChildViewById(rootView, id);
      if (provinceText == null) {
        break missingId;
      }

      // secondRow is the only lookup here that is not a TextView. findChildViewById is generic, so
      // the declared type decides the cast, and a view with this id of another type throws
      // ClassCastException on this line.
      id = R.id.second_row;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.second_row_label;
      TextView secondRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLabel == null) {
        break missingId;
      }

      id = R.id.second_row_value;
      TextView secondRowValue = ViewBindings.findChildViewById(rootView, id);
      if (secondRowValue == null) {
        break missingId;
      }

      return new PaymentInfoViewBinding((ConstraintLayout) rootView, addressText, cityText,
          countryText, firstRowLabel, firstRowValue, paymentMethodText, provinceText, secondRow,
          secondRowLabel, secondRowValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
