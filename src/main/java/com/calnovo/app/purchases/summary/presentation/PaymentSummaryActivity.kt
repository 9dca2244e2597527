/*
 * Shows the user's saved payment profile as either a PayPal or a credit card summary with billing
 * details, and lets them add, edit or delete it. The activity is the view side of a presenter: it
 * asks the presenter to fetch, delete or navigate, and the presenter answers through the
 * overridden callbacks, which swap between a progress bar, the summary panel, an "add payment
 * method" call-to-action and an error view. The id and type of the shown profile are kept in
 * fields so that delete, retry and navigation calls can pass them back. A flag records whether an
 * update screen returned success, and that flag becomes this activity's own result when the user
 * leaves.
 */
package com.calnovo.app.purchases.summary.presentation

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.audiencemedia.app2350.R
import com.google.android.material.snackbar.Snackbar
import com.calnovo.app.base.presentation.util.maskEmail
import com.calnovo.core.presentation.view.CalnovoToolbar
import app.viewbinding.ActivityPaymentSummaryBinding
import extensions.SnackbarHelper
import extensions.ViewUtils
import javax.inject.Inject
import model.PaymentProfile
import dialogs.DialogNavigator

class PaymentSummaryActivity : BasePaymentActivity(), PaymentSummaryView {

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    @Inject
    override lateinit var presenter: PaymentSummaryPresenter

    private lateinit var binding: ActivityPaymentSummaryBinding

    private lateinit var toolbar: CalnovoToolbar

    private var rootView: View? = null

    /**
     * Set only when an update screen returns RESULT_OK, and never cleared, so one successful
     * update makes the activity finish with RESULT_OK.
     */
    private var isPaymentUpdated = false

    /**
     * -1L and "" mean no known profile. They are filled by onPaymentProfileReceived, reset by
     * onPaymentMethodDeleted, and read by the delete, retry and navigation calls.
     */
    private var userPaymentProfileId = -1L
    private var userPaymentProfileType = ""
    /**
     * Taken from the launching intent (see getCallingIntent) and passed to every navigation and
     * tracking call.
     */
    private var sourceScreen: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This field holds the android.R.id.content view, taken before setContentView. It is only
        // checked for null before a snackbar is shown.
        rootView = findViewById<View>(android.R.id.content)
        binding = ActivityPaymentSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        setListeners()
        // The fetch comes after setContentView and the listener setup because the presenter's
        // callbacks touch the lateinit binding, which would throw if it were not yet assigned.
        presenter.fetchUserPaymentProfile()
        trackScreen()
        // This is read after the listeners are set, but the listeners read the field when clicked,
        // so they still see the value. orEmpty keeps the field non-null if the extra is present
        // but null.
        if (intent.hasExtra(EXTRA_PARAM_PAYMENT_SOURCE_SCREEN)) {
            sourceScreen = intent.getStringExtra(EXTRA_PARAM_PAYMENT_SOURCE_SCREEN).orEmpty()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match, so a cancelled update neither refetches
        // nor marks the payment as updated.
        if (requestCode == PaymentSummaryPresenter.REQUEST_CODE_UPDATE_PAYMENT_INFO && resultCode == RESULT_OK) {
            // Payment info was updated, so the profile is fetched again
            presenter.fetchUserPaymentProfile()
            isPaymentUpdated = true
        }
    }

    /**
     * Network errors and unexpected errors share one error view, and its retry button runs the
     * profile fetch again.
     */
    override fun onNetworkError() {
        showErrorView()
    }

    override fun showLoading(isLoading: Boolean) {
        // Every content panel is hidden while the progress bar shows, so the screen shows only one
        // state at a time.
        ViewUtils.show(binding.progressBar)
        ViewUtils.hide(binding.paymentMethodCallToAction.paymentMethodCallToActionRoot)
        ViewUtils.hide(binding.paymentSummaryView.paymentSummaryRoot)
        ViewUtils.hide(binding.errorView.emptyViewLayout)
    }

    override fun hideLoading() {
        ViewUtils.hide(binding.progressBar)
        // Only the summary panel is revealed here; the call-to-action appears only through
        // showPaymentMethodCallToAction or after a delete.
        ViewUtils.show(binding.paymentSummaryView.paymentSummaryRoot)
    }

    override fun showPaymentMethodCallToAction() {
        ViewUtils.hide(binding.progressBar)
        ViewUtils.hide(binding.paymentSummaryView.paymentSummaryRoot)
        ViewUtils.show(binding.paymentMethodCallToAction.paymentMethodCallToActionRoot)
    }

    override fun onDeletePaymentMethodUnexpectedError() {
        val error = getString(R.string.unexpected_error)
        showDeletePaymentSnackbarWithMessage(error)
    }

    override fun onPaymentMethodDeleted() {
        // The fields go back to their "no profile" values, so a later add navigation passes an
        // empty type and a stale id cannot be deleted again.
        userPaymentProfileId = -1L
        userPaymentProfileType = ""

        ViewUtils.hide(binding.paymentSummaryView.paymentSummaryRoot)
        ViewUtils.show(binding.paymentMethodCallToAction.paymentMethodCallToActionRoot)
    }

    override fun showDeleteConfirmationDialog() {
        dialogNavigator.showConfirmationDialog(
            titleResId = R.string.payment_summary_delete,
            positiveResId = R.string.confirm,
            positiveClickListener = { dialog, which ->
                dialog.dismiss()
                presenter.deletePaymentMethod(userPaymentProfileId, userPaymentProfileType)
            },
            negativeClickListener = { dialog, which ->
                dialog.dismiss()
            }
        )
    }

    override fun onDeletePaymentMethodNetworkError() {
        val error = getString(R.string.network_error)
        showDeletePaymentSnackbarWithMessage(error)
    }

    override fun onPaymentProfileReceived(paymentProfile: PaymentProfile?) {
        ViewUtils.hide(binding.paymentMethodCallToAction.paymentMethodCallToActionRoot)
        ViewUtils.hide(binding.errorView.emptyViewLayout)
        // A null profile only hides the call-to-action and the error view; the fields and the
        // stored id and type keep their previous values.
        paymentProfile?.let {
            userPaymentProfileId = it.id
            // The match ignores case, so "paypal" or "PAYPAL" takes the PayPal branch, and any
            // other provider, including null, is shown as a credit card.
            if ("PayPal".equals(it.provider, ignoreCase = true)) {
                userPaymentProfileType = getString(R.string.an_value_payment_method_type_paypal)
                setupPaypalFields(it)
            } else {
                userPaymentProfileType = getString(R.string.an_value_payment_method_type_creditcard)
                setupCreditCardFields(it)
            }
            // Billing address fields are filled for both PayPal and credit card profiles.
            setupBillingInfoFields(it)
        }
    }

    override fun onUnexpectedError() {
        showErrorView()
    }

    override fun onBackPressed() {
        returnIfPaymentUpdated()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The result is set before finish so the caller receives it, just as onBackPressed
            // sets it before calling super.
            returnIfPaymentUpdated()
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showAutoRenewableSubscriptionAlert() {
        // The message is formatted with the application name taken from the SDK module's
        // resources.
        val message = getString(R.string.payment_summary_auto_renewable_subscription, getString(com.calnovo.sdk.R.string.application_name))
        dialogNavigator.showMessageDialog(message, positiveClickListener = { dialog, _ ->
            dialog.dismiss()
        })
    }

    private fun returnIfPaymentUpdated() {
        if (isPaymentUpdated) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
    }

    private fun setListeners() {
        binding.paymentMethodCallToAction.addButton.setOnClickListener {
            presenter.navigateToUpdatePaymentInfo(PAYMENT_EVENT_TYPE_ACTION, sourceScreen, userPaymentProfileType)
            presenter.trackClickPaymentMethod(PAYMENT_EVENT_TYPE_CLICK_EDIT, sourceScreen)
        }

        // Edit sends the edit action type but, unlike add and delete, records no click event.
        binding.paymentSummaryView.editButton.setOnClickListener { presenter.navigateToUpdatePaymentInfo(PAYMENT_EVENT_TYPE_ACTION_EDIT_PAYMENT_METHOD, sourceScreen, userPaymentProfileType) }

        binding.paymentSummaryView.deleteButton.setOnClickListener {
            // Delete does not remove anything directly; it asks the presenter to check
            // auto-renewable subscriptions first, and the presenter then reports back through the
            // view callbacks.
            presenter.fetchAutoRenewableSubscriptions()
            presenter.trackClickPaymentMethod(PAYMENT_EVENT_TYPE_CLICK_DELETE, sourceScreen, userPaymentProfileType)
        }

        binding.errorView.retryButton.setOnClickListener { presenter.fetchUserPaymentProfile() }
    }

    private fun setToolbar() {
        // The toolbar is looked up in the inflated layout, so this has to run after
        // setContentView.
        toolbar = findViewById(R.id.toolbar)
        toolbar
            .withActivity(this)
            .withBackButton(true)
            .withTitleVisible(true)
            .withTitle(getString(R.string.payment_info_title))
    }

    private fun setupBillingInfoFields(paymentProfile: PaymentProfile) {
        binding.paymentSummaryView.paymentDetails.addressText.text = paymentProfile.address
        binding.paymentSummaryView.paymentDetails.cityText.text = paymentProfile.city
        binding.paymentSummaryView.paymentDetails.provinceText.text = paymentProfile.provinceCode
        binding.paymentSummaryView.paymentDetails.countryText.text = paymentProfile.countryCode
    }

    private fun setupCreditCardFields(paymentProfile: PaymentProfile) {
        // Both setup methods reuse the same detail views, so each one sets the second row's
        // visibility itself; otherwise a card shown after PayPal would keep that row hidden.
        ViewUtils.show(binding.paymentSummaryView.paymentDetails.secondRow)
        binding.paymentSummaryView.paymentDetails.paymentMethodText.text = getString(R.string.payment_summary_credit_card, paymentProfile.provider)
        binding.paymentSummaryView.paymentDetails.firstRowLabel.text = getString(R.string.payment_summary_card_holder)
        val nameCard = paymentProfile.firstName + " " + paymentProfile.lastName
        binding.paymentSummaryView.paymentDetails.firstRowValue.text = nameCard
        binding.paymentSummaryView.paymentDetails.secondRowLabel.text = getString(R.string.payment_summary_card_number)

        // A last4 of exactly "0000" uses the mask string that takes no digits; any other value,
        // such as "4242", is formatted into the card mask.
        if ("0000" == paymentProfile.last4) {
            binding.paymentSummaryView.paymentDetails.secondRowValue.text = getString(R.string.payment_summary_credit_all_card_mask)
        } else {
            binding.paymentSummaryView.paymentDetails.secondRowValue.text = getString(R.string.payment_summary_credit_card_mask, paymentProfile.last4)
        }
    }

    private fun setupPaypalFields(paymentProfile: PaymentProfile) {
        ViewUtils.hide(binding.paymentSummaryView.paymentDetails.secondRow)
        binding.paymentSummaryView.paymentDetails.paymentMethodText.text = getString(R.string.payment_info_paypal)
        binding.paymentSummaryView.paymentDetails.firstRowLabel.text = getString(R.string.payment_summary_email_address)
        // A null PayPal email is turned into an empty string before it is passed to maskEmail.
        binding.paymentSummaryView.paymentDetails.firstRowValue.text = maskEmail(paymentProfile.emailPaypal.orEmpty())
    }

    private fun showDeletePaymentSnackbarWithMessage(error: String) {
        // rootView is only checked for null here; the snackbar itself is built from this activity.
        rootView?.let {
            // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed, and its retry
            // action runs the delete again with the current id and type.
            val snackbar = SnackbarHelper.make(this, error, Snackbar.LENGTH_INDEFINITE, 0, null, null)
            snackbar?.setAction(getString(R.string.retry)) {
                presenter.deletePaymentMethod(userPaymentProfileId, userPaymentProfileType)
            }
            snackbar?.show()
        }
    }

    private fun showErrorView() {
        ViewUtils.hide(binding.paymentMethodCallToAction.paymentMethodCallToActionRoot)
        ViewUtils.hide(binding.paymentSummaryView.paymentSummaryRoot)
        ViewUtils.show(binding.errorView.emptyViewLayout)
    }

    override fun trackScreen(vararg params: String) {
        // The screen view is recorded under a menu name and a child screen name, both read from
        // string resources.
        val menu = getString(R.string.an_more)
        val childScreen = getString(R.string.an_payment_info)
        AnalyticsTracker.trackScreenView(menu, childScreen)
    }

    companion object {
        private const val PAYMENT_EVENT_TYPE_ACTION = "ActionAddPaymentMethod"
        private const val PAYMENT_EVENT_TYPE_ACTION_EDIT_PAYMENT_METHOD = "ActionEditPaymentMethod"
        private const val PAYMENT_EVENT_TYPE_CLICK_EDIT = "ClickAddPaymentMethod"
        private const val PAYMENT_EVENT_TYPE_CLICK_DELETE = "ClickDeletePaymentMethod"
        private const val EXTRA_PARAM_PAYMENT_SOURCE_SCREEN = "EXTRA_PARAM_PAYMENT_SOURCE_SCREEN"

        /**
         * This builds the intent that carries the source screen read in onCreate; callers that
         * start this activity without it get an empty source screen.
         */
        fun getCallingIntent(context: Context, sourceScreen: String): Intent {
            val intent = Intent(context, PaymentSummaryActivity::class.java)
            intent.putExtra(EXTRA_PARAM_PAYMENT_SOURCE_SCREEN, sourceScreen)
            return intent
        }
    }
}
