/*
 * Tests the payment summary screen in two ways: a full activity flow under Robolectric, and
 * PaymentSummaryPresenter alone against FakeView, which records each view callback as a string.
 * The activity flow runs from an offline error, through retry, to the call-to-action, the add
 * screen started for a result, the shown card, a PayPal edit and a cancelled edit, and ends by
 * checking the analytics log lines. The presenter tests use answer, which clears the record, runs
 * one presenter call and waits for a callback other than the loading ones. All tests share the
 * app's backend, filling it with a card or PayPal profile or switching it offline.
 */
package com.calnovo.app.purchases.summary.presentation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.viewbinding.EmptyStateViewBinding
import app.viewbinding.PaymentMethodCallToActionBinding
import app.viewbinding.PaymentSummaryViewBinding
import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.idleUntil
import com.audiencemedia.app2350.R
import com.calnovo.app.base.presentation.util.maskEmail
import com.calnovo.app.purchases.payment.presentation.AddPaymentMethodActivity
import model.PaymentProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PaymentSummaryActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component = App.from(app).component
    private val backend = component.backend()

    /**
     * The card has id 7, which the delete calls below use, and a number ending in 1234.
     */
    private fun card() = PaymentProfile(7L, "Visa", "Jane", "Doe", "1234", null, "1 Main Street", "Springfield", "IL", "US")

    /**
     * The PayPal profile has id 8 and no name or card number, and its email may be null.
     */
    private fun paypal(email: String?) = PaymentProfile(8L, "PayPal", null, null, null, email, "1 Main Street", "Springfield", "IL", "US")


    @Test
    fun addsAMethodForResult1003ShowsTheProfilesAndReturnsOkAfterAnUpdateEvenWhenALaterEditIsCancelled() {
        // The screen starts offline, so its first fetch fails.
        backend.offline = true
        val summary = Robolectric.buildActivity(
            PaymentSummaryActivity::class.java, PaymentSummaryActivity.getCallingIntent(app, "settings")).setup()
        val activity = summary.get()
        val callToAction = PaymentMethodCallToActionBinding.bind(activity.findViewById(R.id.payment_method_call_to_action_id))
        val details = PaymentSummaryViewBinding.bind(activity.findViewById(R.id.payment_summary_view_id))
        val error = EmptyStateViewBinding.bind(activity.findViewById(R.id.error_view_id))
        idleUntil { error.emptyViewLayout.visibility == View.VISIBLE }
        // The failure shows the generic error title.
        assertEquals(app.getString(R.string.generic_error_title), error.title.text.toString())

        // Retry, once online, finds no payment method.
        backend.offline = false
        error.retryButton.performClick()
        idleUntil { callToAction.paymentMethodCallToActionRoot.visibility == View.VISIBLE }

        // No payment method: the call-to-action opens the update-payment screen, whose confirm returns OK.
        callToAction.addButton.performClick()
        // The add button starts the add screen for a result with request code 1003.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1003, request.requestCode)
        // The summary is paused before the add screen runs, as it would be behind it.
        summary.pause()
        val add = Robolectric.buildActivity(AddPaymentMethodActivity::class.java, request.intent).setup()
        // The footer's first child is the confirm button.
        add.get().findViewById<ViewGroup>(R.id.payment_info_footer).getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(add.get()).resultCode)
        assertTrue(add.get().isFinishing)
        add.pause()
        // The card is stored before the result arrives, so the fetch after the result finds it.
        backend.putPaymentProfile(card())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        // After the result, resuming the screen makes it show the stored profile.
        summary.resume()
        idleUntil { details.paymentSummaryRoot.visibility == View.VISIBLE }
        assertEquals("Visa credit card", details.paymentDetails.paymentMethodText.text.toString())
        assertEquals("Jane Doe", details.paymentDetails.firstRowValue.text.toString())
        // Only the last four digits appear, behind masked groups.
        assertEquals("**** **** **** 1234", details.paymentDetails.secondRowValue.text.toString())
        assertEquals("Springfield", details.paymentDetails.cityText.text.toString())

        // Edited to PayPal without an email: the card holder's name is not left under the email label.
        backend.putPaymentProfile(paypal(null))
        details.editButton.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        idleUntil { details.paymentDetails.paymentMethodText.text.toString() == "PayPal" }
        // With no email, the first row is empty rather than still showing "Jane Doe".
        assertEquals("", details.paymentDetails.firstRowValue.text.toString())
        assertEquals(View.GONE, details.paymentDetails.secondRow.visibility)

        // A later cancelled edit keeps the update: back tells the caller OK.
        details.editButton.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        // A cancelled edit after an earlier OK still makes back return RESULT_OK, because the
        // screen remembers the update.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // AnalyticsTracker writes its screen and event lines under the "Analytics" tag, and
        // ShadowLog collects them.
        val analytics = ShadowLog.getLogsForTag("Analytics").map { it.msg }
        assertTrue(analytics.any { it == "screen More / Payment Info" })
        // The event's params map is printed into the line, and source_screen=settings comes from
        // the "settings" passed to getCallingIntent.
        assertTrue(analytics.any { it.startsWith("event ActionAddPaymentMethod") && "source_screen=settings" in it })
    }

    @Test
    fun theToolbarHomeButtonTellsTheCallerAndClosesTheScreen() {
        val activity = Robolectric.buildActivity(
            PaymentSummaryActivity::class.java, PaymentSummaryActivity.getCallingIntent(app, "settings")).setup().get()
        // The home item is handled (true), sets RESULT_CANCELED and finishes the activity.
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    /**
     * FakeView records every callback in order, and profile holds the last profile it received.
     */
    private class FakeView : PaymentSummaryView {
        val calls = mutableListOf<String>()
        var profile: PaymentProfile? = null

        override fun onNetworkError() { calls += "networkError" }
        override fun showLoading(isLoading: Boolean) { calls += "loading" }
        override fun hideLoading() { calls += "hideLoading" }
        override fun showPaymentMethodCallToAction() { calls += "callToAction" }
        override fun onDeletePaymentMethodUnexpectedError() { calls += "deleteUnexpectedError" }
        override fun onPaymentMethodDeleted() { calls += "deleted" }
        override fun showDeleteConfirmationDialog() { calls += "deleteConfirmation" }
        override fun onDeletePaymentMethodNetworkError() { calls += "deleteNetworkError" }
        override fun onPaymentProfileReceived(paymentProfile: PaymentProfile?) { calls += "profile"; profile = paymentProfile }
        override fun onUnexpectedError() { calls += "unexpectedError" }
        override fun showAutoRenewableSubscriptionAlert() { calls += "subscriptionAlert" }
    }

    private val view = FakeView()
    /**
     * The presenter is lazy, so it is built only in tests that call answer.
     */
    private val presenter by lazy { PaymentSummaryPresenter(view, backend, component.navigationDispatcher(), app) }

    /** Runs [action] and returns what the view was told, once the presenter's answer has come. */
    private fun answer(action: PaymentSummaryPresenter.() -> Unit): List<String> {
        view.calls.clear()
        presenter.action()
        // The wait stops at the first callback that is not a loading one; for a stored card the
        // record is loading, hideLoading, profile, and callbacks that arrive later are not
        // awaited.
        idleUntil { view.calls.lastOrNull().let { it != null && it != "loading" && it != "hideLoading" } }
        return view.calls.toList()
    }

    @Test
    fun fetchShowsTheCallToActionACardOrPayPalProfileOrTheNetworkError() {
        // With an empty backend there is no hideLoading; the record goes straight from loading to
        // callToAction.
        assertEquals(listOf("loading", "callToAction"), answer { fetchUserPaymentProfile() })

        backend.putPaymentProfile(card())
        assertEquals(listOf("loading", "hideLoading", "profile"), answer { fetchUserPaymentProfile() })
        assertEquals(card(), view.profile)

        backend.putPaymentProfile(paypal("jane@example.com"))
        answer { fetchUserPaymentProfile() }
        assertEquals(paypal("jane@example.com"), view.profile)
        assertEquals("j***@example.com", maskEmail("jane@example.com"))

        backend.offline = true
        assertEquals(listOf("loading", "hideLoading", "networkError"), answer { fetchUserPaymentProfile() })
    }

    @Test
    fun deleteIsConfirmedAndDoneOrRefusedWhileAnAutoRenewableSubscriptionIsPresent() {
        backend.putPaymentProfile(card())
        // With no auto-renewable subscription, the presenter asks to confirm the delete.
        assertEquals(listOf("deleteConfirmation"), answer { fetchAutoRenewableSubscriptions() })
        // Id 7 matches the stored card, so the backend removes the profile.
        assertEquals(listOf("deleted"), answer { deletePaymentMethod(7L, "CreditCard") })
        assertNull(backend.paymentProfile())

        backend.putPaymentProfile(card())
        backend.addAutoRenewableSubscription("Weekly")
        // With a subscription present, the presenter shows the alert instead, and the profile
        // stays.
        assertEquals(listOf("subscriptionAlert"), answer { fetchAutoRenewableSubscriptions() })
        assertNotNull(backend.paymentProfile())
    }

    @Test
    fun failedDeletesReportTheUnexpectedAndTheNetworkError() {
        // The backend has no payment method 7: not a network fault.
        assertEquals(listOf("deleteUnexpectedError"), answer { deletePaymentMethod(7L, "CreditCard") })

        backend.offline = true
        // Offline calls throw IOException, which both the subscription check and the delete report
        // as deleteNetworkError.
        assertEquals(listOf("deleteNetworkError"), answer { fetchAutoRenewableSubscriptions() })
        assertEquals(listOf("deleteNetworkError"), answer { deletePaymentMethod(7L, "CreditCard") })
    }
}
