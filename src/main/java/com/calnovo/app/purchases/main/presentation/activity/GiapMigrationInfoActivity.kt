/*
 * Shows a static information screen. onCreate inflates the layout through view binding, sets up
 * the toolbar with a back arrow and the payment-information title, and hides the progress bar,
 * since nothing loads.
 */
package com.calnovo.app.purchases.main.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.viewbinding.GiapMigrationInfoBinding
import com.audiencemedia.app2350.R
import extensions.hide

/** Explains the move of the payment information to Google Play. */
class GiapMigrationInfoActivity : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val binding = GiapMigrationInfoBinding.inflate(layoutInflater)
		setContentView(binding.root)
		binding.appBar.toolbar
			.withActivity(this)
			.withBackButton(true)
			.withTitle(getString(R.string.profile_paymentinformation))
		binding.progressBar.hide()
	}

	companion object {
		/**
		 * Builds the intent for this screen; it carries no extras.
		 */
		fun getCallingIntent(context: Context) = Intent(context, GiapMigrationInfoActivity::class.java)
	}
}
