/*
 * Returns a result to the activity that started it for result. A confirm button, added to the
 * footer in code, sets RESULT_OK and finishes. Back, from the toolbar arrow or the system, leaves
 * the default RESULT_CANCELED. getCallingIntent puts the event type, source screen and payment
 * method type into the intent.
 */
package com.calnovo.app.purchases.payment.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.viewbinding.AddPaymentMethodBinding
import com.audiencemedia.app2350.R
import extensions.hide

/**
 * The update-payment screen that the payment summary opens for result. Payment processing is not
 * rebuilt here and the forms collect nothing: the confirm button in the footer returns RESULT_OK,
 * back returns RESULT_CANCELED.
 */
class AddPaymentMethodActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AddPaymentMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.toolbar
            .withActivity(this)
            .withBackButton(true)
            .withTitle(getString(R.string.payment_info_title))
        binding.progressBar.hide()
        binding.paymentInfoFooter.addView(Button(this).apply {
            setText(R.string.confirm)
            setOnClickListener {
                // The result is set before finish, so the caller's onActivityResult sees the
                // confirmation under its request code, for example PaymentSummaryPresenter's 1003.
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    companion object {
        /**
         * The keys are private, so callers build the intent through getCallingIntent.
         */
        private const val EXTRA_EVENT_TYPE = "EXTRA_EVENT_TYPE"
        private const val EXTRA_SOURCE_SCREEN = "EXTRA_SOURCE_SCREEN"
        private const val EXTRA_PAYMENT_METHOD_TYPE = "EXTRA_PAYMENT_METHOD_TYPE"

        fun getCallingIntent(context: Context, eventType: String, sourceScreen: String, type: String): Intent =
            Intent(context, AddPaymentMethodActivity::class.java)
                .putExtra(EXTRA_EVENT_TYPE, eventType)
                .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
                .putExtra(EXTRA_PAYMENT_METHOD_TYPE, type)
    }
}
