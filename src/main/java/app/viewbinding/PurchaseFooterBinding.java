/*
 * Binds a purchase footer: cancel and purchase buttons, consent text, and an included item bound
 * through ImageTextItemBinding. The root is kept as a plain View and never cast, so this binding
 * accepts a root of any type as long as the four IDs resolve beneath it.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2350.R;
import com.calnovo.app.purchases.main.presentation.customview.ConversionButton;

public final class PurchaseFooterBinding implements ViewBinding {
  /**
   * Typed as View, which is also the return type of getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConversionButton cancelButton;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final ImageTextItemBinding footer;

  @NonNull
  public final ConversionButton purchaseButton;

  /**
   * The constructor takes the nested footer binding first, unlike the field order.
   */
  private PurchaseFooterBinding(@NonNull View rootView, @NonNull ImageTextItemBinding footer,
      @NonNull ConversionButton cancelButton, @NonNull ConversionButton purchaseButton,
      @NonNull TextView consentText) {
    this.rootView = rootView;
    this.footer = footer;
    this.cancelButton = cancelButton;
    this.purchaseButton = purchaseButton;
    this.consentText = consentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.braintree_footer;
      // The footer ID is checked first, so it is the one reported when several views are absent.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Exceptions from ImageTextItemBinding.bind propagate unchanged and stop the remaining
      // lookups.
      ImageTextItemBinding footerBinding = ImageTextItemBinding.bind(footer);

      id = R.id.btn_cancel;
      ConversionButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      ConversionButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchase_consent;
      TextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      return new PurchaseFooterBinding(rootView, footerBinding, cancelButton, purchaseButton,
          consentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
