package com.calnovo.app.purchases.summary.presentation

import android.os.Bundle
import com.audiencemedia.app2350.App
import com.calnovo.app.base.presentation.activity.BaseErrorActivity

/**
 * Base of the payment screens. The activity is injected before BaseActivityOld.onCreate, which
 * uses the injected navigation dispatcher.
 */
abstract class BasePaymentActivity : BaseErrorActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).inject(this)
        super.onCreate(savedInstanceState)
    }

    abstract fun trackScreen(vararg params: String)
}
