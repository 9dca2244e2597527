package com.calnovo.app.purchases.summary.presentation

import analytics.AnalyticsTracker
import android.app.Application
import backend.Backend
import com.calnovo.app.purchases.payment.presentation.AddPaymentMethodActivity
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.core.presentation.presenter.Presenter
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads, and deletes, the user's payment method for [PaymentSummaryView]. Backend calls run on
 * Dispatchers.IO and the view hears back on the main thread; after onDestroy it hears nothing.
 */
class PaymentSummaryPresenter @Inject constructor(
    private val view: PaymentSummaryView,
    private val backend: Backend,
    private val dispatcher: NavigationDispatcher,
    private val application: Application
) : Presenter {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The error callbacks hide the progress bar too, which the view's error view leaves shown. */
    fun fetchUserPaymentProfile() {
        view.showLoading(true)
        call(
            backend::paymentProfile,
            onNetworkError = { view.hideLoading(); view.onNetworkError() },
            onUnexpectedError = { view.hideLoading(); view.onUnexpectedError() }
        ) { profile ->
            if (profile != null) {
                view.hideLoading()
                view.onPaymentProfileReceived(profile)
            } else {
                view.showPaymentMethodCallToAction()
            }
        }
    }

    /** A payment method that pays for an auto-renewable subscription is not offered for deletion. */
    fun fetchAutoRenewableSubscriptions() {
        call(backend::autoRenewableSubscriptions, view::onDeletePaymentMethodNetworkError, view::onDeletePaymentMethodUnexpectedError) { subscriptions ->
            if (subscriptions.isNotEmpty()) {
                view.showAutoRenewableSubscriptionAlert()
            } else {
                view.showDeleteConfirmationDialog()
            }
        }
    }

    fun deletePaymentMethod(id: Long, type: String) {
        call({ backend.deletePaymentMethod(id, type) }, view::onDeletePaymentMethodNetworkError, view::onDeletePaymentMethodUnexpectedError) {
            view.onPaymentMethodDeleted()
        }
    }

    /** The current activity opens the update-payment screen, so it gets the result under 1003. */
    fun navigateToUpdatePaymentInfo(eventType: String, sourceScreen: String, type: String) {
        trackClickPaymentMethod(eventType, sourceScreen, type)
        dispatcher.startActivityForResult(
            AddPaymentMethodActivity.getCallingIntent(application, eventType, sourceScreen, type),
            REQUEST_CODE_UPDATE_PAYMENT_INFO
        )
    }

    fun trackClickPaymentMethod(eventType: String, sourceScreen: String, type: String = "") {
        AnalyticsTracker.trackEvent(eventType, mapOf(PARAM_SOURCE_SCREEN to sourceScreen, PARAM_PAYMENT_METHOD_TYPE to type))
    }

    override fun onDestroy() {
        scope.cancel()
    }

    /** Runs [request] on Dispatchers.IO; an IOException is the network error, anything else unexpected. */
    private fun <T> call(
        request: () -> T,
        onNetworkError: () -> Unit,
        onUnexpectedError: () -> Unit,
        onResult: (T) -> Unit
    ) {
        scope.launch {
            withContext(Dispatchers.IO) { runCatching { request() } }
                .onSuccess(onResult)
                .onFailure { if (it is IOException) onNetworkError() else onUnexpectedError() }
        }
    }

    companion object {
        const val REQUEST_CODE_UPDATE_PAYMENT_INFO = 1003
        const val PARAM_SOURCE_SCREEN = "source_screen"
        const val PARAM_PAYMENT_METHOD_TYPE = "payment_method_type"
    }
}
