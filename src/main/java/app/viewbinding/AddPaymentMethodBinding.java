/*
 * Gives typed, non-null access to every view of the add-payment-method layout, so callers never
 * look views up by id themselves. inflate builds the layout without attaching it, may add it to a
 * parent, and passes the root to bind. bind resolves each id below the root in a fixed order. It
 * hands the toolbar, billing form, card form and PayPal form subtrees to their own bindings, and
 * only then calls the private constructor. The first id that cannot be found stops the walk and
 * becomes an exception naming that id, so a binding is either complete or never created.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

import binding.ToolbarBinding;

public final class AddPaymentMethodBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same object as the root view: bind casts the root itself rather than searching for a child,
     * so content and getRoot() return one CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout content;

    @NonNull
    public final ToolbarBinding appBar;

    @NonNull
    public final LinearLayout billingInfoFormContainer;

    /**
     * Nested binding over the view found by billing_info_form_view_id; the card and PayPal form
     * fields below follow the same pattern.
     */
    @NonNull
    public final BillingInfoFormBinding billingInfoFormView;

    @NonNull
    public final RelativeLayout billingInfoRl;

    @NonNull
    public final LinearLayout cardFormContainer;

    @NonNull
    public final CardFormBinding cardFormView;

    @NonNull
    public final LinearLayout cardHeaderContainer;

    @NonNull
    public final RelativeLayout creditCardRl;

    @NonNull
    public final CardView mainContent;

    @NonNull
    public final LinearLayout paymentInfoFooter;

    @NonNull
    public final LinearLayout paypalFormContainer;

    @NonNull
    public final PaypalFormBinding paypalFormView;

    @NonNull
    public final RelativeLayout paypalHeaderContainer;

    @NonNull
    public final RelativeLayout paypalRl;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioButton radioCards;

    @NonNull
    public final RadioButton radioPaypal;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView billingTitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Only bind calls this, after every lookup has succeeded, which is why all fields can be
     * declared non-null.
     */
    private AddPaymentMethodBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull CoordinatorLayout content, @NonNull ToolbarBinding appBar,
                                    @NonNull LinearLayout billingInfoFormContainer,
                                    @NonNull BillingInfoFormBinding billingInfoFormView,
                                    @NonNull RelativeLayout billingInfoRl,
                                    @NonNull LinearLayout cardFormContainer,
                                    @NonNull CardFormBinding cardFormView,
                                    @NonNull LinearLayout cardHeaderContainer,
                                    @NonNull RelativeLayout creditCardRl, @NonNull CardView mainContent,
                                    @NonNull LinearLayout paymentInfoFooter,
                                    @NonNull LinearLayout paypalFormContainer,
                                    @NonNull PaypalFormBinding paypalFormView,
                                    @NonNull RelativeLayout paypalHeaderContainer,
                                    @NonNull RelativeLayout paypalRl, @NonNull ProgressBar progressBar,
                                    @NonNull RadioButton radioCards, @NonNull RadioButton radioPaypal,
                                    @NonNull ScrollView scrollView, @NonNull TextView billingTitleText,
                                    @NonNull TextView titleText) {
        this.rootView = rootView;
        this.content = content;
        this.appBar = appBar;
        this.billingInfoFormContainer = billingInfoFormContainer;
        this.billingInfoFormView = billingInfoFormView;
        this.billingInfoRl = billingInfoRl;
        this.cardFormContainer = cardFormContainer;
        this.cardFormView = cardFormView;
        this.cardHeaderContainer = cardHeaderContainer;
        this.creditCardRl = creditCardRl;
        this.mainContent = mainContent;
        this.paymentInfoFooter = paymentInfoFooter;
        this.paypalFormContainer = paypalFormContainer;
        this.paypalFormView = paypalFormView;
        this.paypalHeaderContainer = paypalHeaderContainer;
        this.paypalRl = paypalRl;
        this.progressBar = progressBar;
        this.radioCards = radioCards;
        this.radioPaypal = radioPaypal;
        this.scrollView = scrollView;
        this.billingTitleText = billingTitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not turned into layout params
     * until the caller adds the view to a container.
     */
    @NonNull
    public static AddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, because the root is added with
     * parent.addView; with false, the parent only supplies layout params for the root.
     */
    @NonNull
    public static AddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here because inflating with attachment would return the parent
        // instead of the layout root, and bind needs the root.
        View root = inflater.inflate(com.audiencemedia.app2350.R.layout.activity_add_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves views strictly in the order written. Each step stores its id in id before
     * searching, so when a lookup returns null, id still holds that view's id for the message. For
     * example, if everything up to progress_bar exists but radio_cards does not, the walk stops at
     * radio_cards and the later ids are never checked.
     */
    @NonNull
    public static AddPaymentMethodBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error report below.
        int id;
        // The labeled block is left normally only through the return; every failed lookup breaks
        // out of it and lands on the throw.
        missingId:
        {
            // The root is not looked up but cast; a root that is not a CoordinatorLayout fails
            // here with ClassCastException, before any id is checked.
            CoordinatorLayout content = (CoordinatorLayout) rootView;

            // This id comes from the imported R class, while the ids below are taken from the
            // app's own R class by full name.
            id = R.id.app_bar;
            // findChildViewById searches the descendants of the root, so a view with this id must
            // sit somewhere inside the layout.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The toolbar's own bind runs immediately and can itself throw if one of its inner
            // views is missing, before the remaining ids here are checked.
            ToolbarBinding appBarBinding = ToolbarBinding.bind(appBar);

            id = com.audiencemedia.app2350.R.id.billing_info_form_container;
            LinearLayout billingInfoFormContainer = ViewBindings.findChildViewById(rootView, id);
            if (billingInfoFormContainer == null) {
                break missingId;
            }

            id = com.audiencemedia.app2350.R.id.billing_info_form_view_id;
            View billingInfoFormView = ViewBindings.findChildViewById(rootView, id);
            if (billingInfoFormView == null) {
                break missingId;
            }
            // Only the root of the included billing form is checked here;
            // BillingInfoFormBinding.bind validates its inside, and the card and PayPal forms
            // below are handled the same way.
            BillingInfoFormBinding billingInfoFormViewBinding = BillingInfoFormBinding.bind(billingInfoFormView);

            id = com.audiencemedia.app2350.R.id.billing_info_rl;
            RelativeLayout billingInfoRl = ViewBindings.findChildViewById(rootView, id);
            if (billingInfoRl == null) {
                break missingId;
            }

            id = com.audiencemedia.app2350.R.id.card_form_container;
            LinearLayout cardFormContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardFormContainer == null) {
                break missingId;
            }

            id = com.audiencemedia.app2350.R.id.card_form_view_id;
            View cardFormView = ViewBindings.findChildViewById(rootView, id);
            if (cardFormView == null) {
                break missingId;
            }
            CardFormBinding cardFormViewBinding = CardFormBinding.bind(cardFormView);

            id = com.audiencemedia.app2350.R.id.card_header_container;
            LinearLayout cardHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardHeaderContainer == null) {
                break missingId;
            }

            id = com.audiencemedia.app2350.R.id.credit_card_rl;
            RelativeLayout creditCardRl = ViewBindings.findChildViewById(rootView, id);
            if (creditCardRl == null) {
                break missingId;
            }

            id = com.audiencemedia.app2350.R.id.main_content;
            CardView mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = com.audiencemedia.app2350.R.id.payment_info_footer;
            LinearLayout paymentInfoFooter = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfoFooter == null) {
                break missingId;
            }

            id = com.audiencemedia.app2350.R.id.paypal_form_container;
            LinearLayout paypalFormContainer = ViewBindings.findChildViewById(rootView, id);
            if (paypalFormContainer == null) {
                break missingId;
            }

            id = com.audiencemedia.app2350.R.id.paypal_form_view_id;
            View paypalFormView = ViewBindings.findChildViewById(rootView, id);
            if (paypalFormView == null) {
                break missingId;
            }
            PaypalFormBinding paypalFormViewBinding = PaypalFormBinding.bind(paypalFormView);

            id = com.audiencemedia.app2350.R.id.paypal_header_container;
            RelativeLayout paypalHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (paypalHeaderContainer == null) {
                break missingId;
            }

            id = com.audiencemedia.app2350.R.id.paypal_rl;
            RelativeLayout paypalRl = ViewBindings.findChildViewById(rootView, id);
            if (paypalRl == null) {
                break missingId;
            }

            id = com.audiencemedia.app2350.R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = com.audiencemedia.app2350.R.id.radio_cards;
            RadioButton radioCards = ViewBindings.findChildViewById(rootView, id);
            if (radioCards == null) {
                break missingId;
            }

            id = com.audiencemedia.app2350.R.id.radio_paypal;
            RadioButton radioPaypal = ViewBindings.findChildViewById(rootView, id);
            if (radioPaypal == null) {
                break missingId;
            }

            id = com.audiencemedia.app2350.R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = com.audiencemedia.app2350.R.id.tv_billing_title;
            TextView billingTitleText = ViewBindings.findChildViewById(rootView, id);
            if (billingTitleText == null) {
                break missingId;
            }

            id = com.audiencemedia.app2350.R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The second cast of the same root only types it for the private field; content
            // already holds this view.
            return new AddPaymentMethodBinding((CoordinatorLayout) rootView, content, appBarBinding,
                    billingInfoFormContainer, billingInfoFormViewBinding, billingInfoRl,
                    cardFormContainer, cardFormViewBinding, cardHeaderContainer, creditCardRl,
                    mainContent, paymentInfoFooter, paypalFormContainer, paypalFormViewBinding,
                    paypalHeaderContainer, paypalRl, progressBar, radioCards, radioPaypal,
                    scrollView, billingTitleText, titleText);
        }
        // getResourceName returns the full package:type/entry name, so the message shows which
        // layout entry is absent, such as one ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an exception rather than a null result, so callers never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
