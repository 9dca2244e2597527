/*
 * Backs the profile menu. Row visibility and the newsstand entry are read once from resources when
 * the view model is built. loadAccountTitle fetches the signed-in user on the IO dispatcher and
 * updates accountTitle. onAccountClick branches on the same cached user. The other handlers
 * forward to the profile navigator or the navigation dispatcher.
 */
package com.calnovo.app.profile.main.presentation.view

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.R
import com.calnovo.app.purchases.summary.presentation.PaymentSummaryActivity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The profile menu's state and actions. The rows' flags and the newsstand are settings
 * (resources); the account row follows the signed-in user.
 */
class ProfileViewModel(application: Application) : AndroidViewModel(application) {

	private val component = App.from(application).component
	private val profileNavigator = component.profileNavigator()
	private val backend = component.backend()

	/**
	 * Null before the first successful load and when no one is signed in. onAccountClick treats
	 * both cases as signed out.
	 */
	private var signedInUser: String? = null

	/**
	 * Shows the sign-in text until a load succeeds.
	 */
	var accountTitle by mutableStateOf(application.getString(R.string.profile_sign_in))
		private set

	/**
	 * These flags are fixed for this view model's life. A resource change takes effect only in a
	 * new instance.
	 */
	val showGiapMigrationInfo = application.resources.getBoolean(R.bool.profile_show_giap_migration_info)
	val showPaymentSummary = application.resources.getBoolean(R.bool.profile_show_payment_summary)
	val showFavorites = application.resources.getBoolean(R.bool.profile_show_favorites)
	val showNewsstandSelector = application.resources.getBoolean(R.bool.profile_show_newsstand_selector)

	val newsstandName: String = application.getString(R.string.profile_newsstand_name)
	/**
	 * A string, not a drawable id, which fits ProfileItemRow's iconUrl.
	 */
	val newsstandIcon: String = application.getString(R.string.profile_newsstand_icon)

	/** Reads the signed-in user off the main thread; offline, the row keeps what it shows. */
	fun loadAccountTitle() {
		// Runs in viewModelScope, so clearing the view model cancels a pending load.
		viewModelScope.launch {
			val user = try {
				withContext(Dispatchers.IO) { backend.signedInUser() }
			} catch (e: IOException) {
				// Offline, both signedInUser and accountTitle keep their previous values,
				// including a user from an earlier load.
				return@launch
			}
			signedInUser = user
			// A null user returns the row to the sign-in text. A user name replaces it.
			accountTitle = user ?: getApplication<Application>().getString(R.string.profile_sign_in)
		}
	}

	fun onAccountClick() {
		// Before any load succeeds, this opens the welcome flow even for a signed-in user.
		if (signedInUser == null) {
			profileNavigator.navigateToWelcome()
		} else {
			profileNavigator.navigateToAccount()
		}
	}

	fun onGiapMigrationClick() = profileNavigator.navigateToGiapMigrationInfo()

	fun onPaymentSummaryClick() {
		val application = getApplication<Application>()
		// The settings source screen is passed along so the summary knows where it was opened
		// from.
		val sourceScreen = application.getString(R.string.an_value_payment_info_source_screen_settings)
		component.navigationDispatcher().startActivity(
			PaymentSummaryActivity.getCallingIntent(application, sourceScreen)
		)
	}

	/**
	 * Intentionally empty.
	 */
	fun onFavoritesClick() {
		// The app has no favorites screen to open (its row is off in the settings).
	}

	fun onPreferencesClick() = profileNavigator.navigateToPreferences()

	fun onSupportClick() = profileNavigator.navigateToSupport()

	fun onAboutClick() = profileNavigator.navigateToAbout()

	fun onNewsstandSelectorClick() = profileNavigator.navigateToNewsstandSelector()
}
