/*
 * Turns profile menu choices into activity launches through the shared NavigationDispatcher,
 * building each Intent from the Application context. Most entries go through
 * navigateToNavigationList, so one ProfileActivity hosts every list-style screen, picked by a
 * NavigationListScreen and titled from a string resource. Launches that expect a reply use
 * startActivityForResult with REQUEST_CODE_SETTINGS, and the rest use plain startActivity.
 * navigateToWelcome instead hands the dispatcher a lambda that starts the intent itself.
 */
package com.calnovo.app.profile.main.navigator

import android.app.Application
import com.audiencemedia.app2350.R
import com.calnovo.app.base.navigator.BaseNavigator
import com.calnovo.app.profile.about.thirdpartylicense.presentation.ThirdPartyLibrariesActivity
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.profile.newsstandselector.presentation.NewsstandSelectorActivity
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivity
import com.calnovo.app.purchases.main.presentation.activity.GiapMigrationInfoActivity
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateActivity
import javax.inject.Inject

/**
 * The dispatcher goes to BaseNavigator and is also kept here for direct calls. The Application
 * only builds intents and reads strings.
 */
class ProfileNavigator @Inject constructor(
	private val application: Application,
	val dispatcher: NavigationDispatcher): BaseNavigator(dispatcher) {

	/**
	 * For example, navigateToAbout builds an intent whose extras name ABOUT and carry the resolved
	 * profile_about text, started with request code 1012.
	 */
	private fun navigateToNavigationList(titleId: Int, screen: NavigationListScreen) =
		dispatcher.startActivityForResult(
			ProfileActivity.getCallingIntent(application, titleId, screen),
			REQUEST_CODE_SETTINGS)

	fun navigateToAbout() =
		navigateToNavigationList(R.string.profile_about, NavigationListScreen.ABOUT)

	fun navigateToAccount() =
		navigateToNavigationList(R.string.profile_account, NavigationListScreen.ACCOUNT)

	fun navigateToDisplayPreferences() =
		navigateToNavigationList(R.string.profile_preferences, NavigationListScreen.DISPLAY)

	/**
	 * These preference entries share the profile_preferences title and differ only in the screen
	 * they open.
	 */
	fun navigateToDownloadOptionsPreferences() =
		navigateToNavigationList(R.string.profile_preferences, NavigationListScreen.DOWNLOAD_OPTIONS)

	fun navigateToGiapMigrationInfo() =
		dispatcher.startActivity(
			GiapMigrationInfoActivity.getCallingIntent(application),
			)

	fun navigateToHowToNavigate() =
		dispatcher.startActivity(
			HowToNavigateActivity.getCallingIntent(application, false),
			)

	fun navigateToLibraryPreferences() =
		navigateToNavigationList(R.string.profile_preferences, NavigationListScreen.LIBRARY_STORAGE)

	fun navigateToManageDevices() =
		navigateToNavigationList(R.string.profile_account_managedevices, NavigationListScreen.DEVICES)

	/**
	 * The newsstand selector and sync library are started for a result under the same 1012 code as
	 * the list screens, so their results arrive under that code too.
	 */
	fun navigateToNewsstandSelector() =
		dispatcher.startActivityForResult(
			NewsstandSelectorActivity.getCallingIntent(application),
			REQUEST_CODE_SETTINGS,
			)

	fun navigateToNotificationsPreferences() =
		navigateToNavigationList(R.string.profile_preferences, NavigationListScreen.NOTIFICATIONS)

	fun navigateToPreferences() =
		navigateToNavigationList(R.string.profile_preferences, NavigationListScreen.PREFERENCES)

	fun navigateToReaderPreferences() =
		navigateToNavigationList(R.string.profile_preferences, NavigationListScreen.READER)

	fun navigateToSupport() =
		navigateToNavigationList(R.string.profile_support, NavigationListScreen.SUPPORT)

	fun navigateToSyncLibrary() =
		dispatcher.startActivityForResult(
			SyncLibraryActivity.getCallingIntent(application),
			REQUEST_CODE_SETTINGS,
			)

	fun navigateToThirdPartyLibraries() =
		dispatcher.startActivity(
			ThirdPartyLibrariesActivity.getCallingIntent(application),
			)

	fun navigateToUserId() =
		navigateToNavigationList(R.string.profile_account_userid, NavigationListScreen.USER_ID)

	/**
	 * The source-screen string is resolved before the welcome intent is built. The dispatcher then
	 * supplies the activity that starts it, with request code 1001 unless the caller passes
	 * another.
	 */
	fun navigateToWelcome(requestCode: Int = 1001) {
		val paymentInfoSourceScreen = application.getString(R.string.an_value_payment_info_source_screen_settings)
		val intent = AuthenticationActivity.getCallingIntentWelcome(application, paymentInfoSourceScreen)
		dispatcher.navigate { activity ->
			activity.startActivityForResult(intent, requestCode)
		}
	}

	companion object {
		/**
		 * This request code is shared by every for-result launch here except navigateToWelcome.
		 */
		const val REQUEST_CODE_SETTINGS = 1012
	}
}
