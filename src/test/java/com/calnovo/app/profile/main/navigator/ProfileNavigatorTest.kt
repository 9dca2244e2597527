/*
 * Checks every ProfileNavigator method from one table. Each case pairs a navigation call with the
 * intent it must start and with its request code, where -1 means a plain start rather than one for
 * a result. All calls go through one resumed host screen, and assertNextStarted reads the started
 * intents in order, so each case must start exactly one activity for the following cases to line
 * up. Intents are compared by their toUri(0) form, so intents built separately match when those
 * forms are equal.
 */
package com.calnovo.app.profile.main.navigator

import android.content.Intent
import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.R
import com.calnovo.app.profile.about.thirdpartylicense.presentation.ThirdPartyLibrariesActivity
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.profile.newsstandselector.presentation.NewsstandSelectorActivity
import com.calnovo.app.profile.assertNextStarted
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivity
import com.calnovo.app.profile.resumedScreen
import com.calnovo.app.purchases.main.presentation.activity.GiapMigrationInfoActivity
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileNavigatorTest {

	private val app = RuntimeEnvironment.getApplication()

	@Test
	fun eachMethodStartsTheIntentItBuilds() {
		val host = resumedScreen(app)
		val navigator = App.from(app).component.profileNavigator()
		// The request code that most cases expect.
		val settings = ProfileNavigator.REQUEST_CODE_SETTINGS
		// Local helper that builds the list-screen intent for a title and a screen.
		fun list(titleId: Int, screen: NavigationListScreen) = ProfileActivity.getCallingIntent(app, titleId, screen)
		// Both welcome cases expect this same intent and differ only in the request code.
		val welcome = AuthenticationActivity.getCallingIntentWelcome(
			app,
			app.getString(R.string.an_value_payment_info_source_screen_settings)
		)

		// Bound references fit () -> Unit directly, and navigateToWelcome is wrapped in lambdas
		// because it is called both with and without an argument.
		val cases: List<Triple<() -> Unit, Intent, Int>> = listOf(
			Triple(navigator::navigateToAbout, list(R.string.profile_about, NavigationListScreen.ABOUT), settings),
			Triple(navigator::navigateToAccount, list(R.string.profile_account, NavigationListScreen.ACCOUNT), settings),
			Triple(navigator::navigateToDisplayPreferences, list(R.string.profile_preferences, NavigationListScreen.DISPLAY), settings),
			Triple(
				navigator::navigateToDownloadOptionsPreferences,
				list(R.string.profile_preferences, NavigationListScreen.DOWNLOAD_OPTIONS),
				settings
			),
			Triple(navigator::navigateToGiapMigrationInfo, GiapMigrationInfoActivity.getCallingIntent(app), -1),
			Triple(navigator::navigateToHowToNavigate, HowToNavigateActivity.getCallingIntent(app, false), -1),
			Triple(
				navigator::navigateToLibraryPreferences,
				list(R.string.profile_preferences, NavigationListScreen.LIBRARY_STORAGE),
				settings
			),
			Triple(
				navigator::navigateToManageDevices,
				list(R.string.profile_account_managedevices, NavigationListScreen.DEVICES),
				settings
			),
			Triple(navigator::navigateToNewsstandSelector, NewsstandSelectorActivity.getCallingIntent(app), settings),
			Triple(
				navigator::navigateToNotificationsPreferences,
				list(R.string.profile_preferences, NavigationListScreen.NOTIFICATIONS),
				settings
			),
			Triple(navigator::navigateToPreferences, list(R.string.profile_preferences, NavigationListScreen.PREFERENCES), settings),
			Triple(navigator::navigateToReaderPreferences, list(R.string.profile_preferences, NavigationListScreen.READER), settings),
			Triple(navigator::navigateToSupport, list(R.string.profile_support, NavigationListScreen.SUPPORT), settings),
			Triple(navigator::navigateToSyncLibrary, SyncLibraryActivity.getCallingIntent(app), settings),
			Triple(navigator::navigateToThirdPartyLibraries, ThirdPartyLibrariesActivity.getCallingIntent(app), -1),
			Triple(navigator::navigateToUserId, list(R.string.profile_account_userid, NavigationListScreen.USER_ID), settings),
			Triple({ navigator.navigateToWelcome() }, welcome, 1001),
			Triple({ navigator.navigateToWelcome(7) }, welcome, 7),
		)
		// Splits each Triple into the call, the expected intent and the expected request code.
		cases.forEach { (navigate, intent, requestCode) ->
			navigate()
			host.assertNextStarted(intent, requestCode)
		}
	}
}
