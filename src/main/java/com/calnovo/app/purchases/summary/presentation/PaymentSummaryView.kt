/*
 * Lists the callbacks through which PaymentSummaryPresenter drives its screen: loading, the
 * profile or a call to action, the delete flow's dialogs, and separate errors for loading and
 * deleting.
 */
package com.calnovo.app.purchases.summary.presentation

import model.PaymentProfile

/** What PaymentSummaryPresenter tells its screen. */
interface PaymentSummaryView {
    fun onNetworkError()
    fun showLoading(isLoading: Boolean)
    fun hideLoading()
    fun showPaymentMethodCallToAction()
    fun onDeletePaymentMethodUnexpectedError()
    fun onPaymentMethodDeleted()
    fun showDeleteConfirmationDialog()
    fun onDeletePaymentMethodNetworkError()
    fun onPaymentProfileReceived(paymentProfile: PaymentProfile?)
    fun onUnexpectedError()
    fun showAutoRenewableSubscriptionAlert()
}
