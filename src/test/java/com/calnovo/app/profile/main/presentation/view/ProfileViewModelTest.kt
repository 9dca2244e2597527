/*
 * Checks ProfileViewModel against the in-memory backend under Robolectric. The first test moves
 * the account title through sign-in, sign-out and an offline load, and waits with idleUntil
 * because each load lands on the main looper later. The second test clicks each profile row and
 * reads back from the resumed host screen the intent and request code that the click started. Both
 * tests use the backend from the app's component, so signing in there changes what
 * loadAccountTitle finds.
 */
package com.calnovo.app.profile.main.presentation.view

import android.content.Intent
import android.os.Looper
import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.R
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.audiencemedia.app2350.idleUntil
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import com.calnovo.app.profile.newsstandselector.presentation.NewsstandSelectorActivity
import com.calnovo.app.profile.assertNextStarted
import com.calnovo.app.profile.nextStarted
import com.calnovo.app.profile.resumedScreen
import com.calnovo.app.purchases.main.presentation.activity.GiapMigrationInfoActivity
import com.calnovo.app.purchases.summary.presentation.PaymentSummaryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {

	private val app = RuntimeEnvironment.getApplication()
	private val backend = App.from(app).component.backend()
	/**
	 * This is the title shown while no user is signed in, both before any load and after sign-out.
	 */
	private val signIn = app.getString(R.string.profile_sign_in)

	@Test
	fun theAccountTitleFollowsTheSignedInUserAndKeepsItsValueOffline() {
		val model = ProfileViewModel(app)
		// Before loadAccountTitle runs, the title is the sign-in string.
		assertEquals(signIn, model.accountTitle)

		backend.signIn("Ada")
		model.loadAccountTitle()
		// The load ends asynchronously, so the test polls until the title changes.
		idleUntil { model.accountTitle == "Ada" }

		backend.signOut()
		model.loadAccountTitle()
		idleUntil { model.accountTitle == signIn }

		backend.signIn("Ada")
		// When offline, every backend call throws IOException, so this load fails.
		backend.offline = true
		model.loadAccountTitle()
		// A failed load gives no change to wait for, so the test idles the main looper a fixed 20
		// times with 5 ms sleeps, about 100 ms in all, before it checks the title.
		repeat(20) {
			Thread.sleep(5)
			shadowOf(Looper.getMainLooper()).idle()
		}
		// The title stays at the sign-in string left by the sign-out rather than becoming "Ada",
		// so a failed load keeps the last value.
		assertEquals(signIn, model.accountTitle)
	}

	@Test
	fun eachRowOpensItsScreen() {
		val host = resumedScreen(app)
		val model = ProfileViewModel(app)
		val settings = ProfileNavigator.REQUEST_CODE_SETTINGS
		// Builds the expected ProfileActivity list intent for a title and a list screen.
		fun list(titleId: Int, screen: NavigationListScreen) = ProfileActivity.getCallingIntent(app, titleId, screen)

		// Each case pairs a click with the intent it must start and the request code it must use.
		val cases: List<Triple<() -> Unit, Intent, Int>> = listOf(
			Triple(
				model::onAccountClick,
				AuthenticationActivity.getCallingIntentWelcome(app, app.getString(R.string.an_value_payment_info_source_screen_settings)),
				1001
			),
			Triple(model::onGiapMigrationClick, GiapMigrationInfoActivity.getCallingIntent(app), -1),
			Triple(
				model::onPaymentSummaryClick,
				PaymentSummaryActivity.getCallingIntent(app, app.getString(R.string.an_value_payment_info_source_screen_settings)),
				-1
			),
			Triple(model::onPreferencesClick, list(R.string.profile_preferences, NavigationListScreen.PREFERENCES), settings),
			Triple(model::onSupportClick, list(R.string.profile_support, NavigationListScreen.SUPPORT), settings),
			Triple(model::onAboutClick, list(R.string.profile_about, NavigationListScreen.ABOUT), settings),
			Triple(model::onNewsstandSelectorClick, NewsstandSelectorActivity.getCallingIntent(app), settings),
		)
		// Each start is checked right after its click, so every intent is matched against its own
		// case in order.
		cases.forEach { (click, intent, requestCode) ->
			click()
			host.assertNextStarted(intent, requestCode)
		}

		model.onFavoritesClick()
		assertNull(host.nextStarted())

		// Once a user is signed in and the title is loaded, the account row opens the account list
		// screen instead of authentication.
		backend.signIn("Ada")
		model.loadAccountTitle()
		idleUntil { model.accountTitle == "Ada" }
		model.onAccountClick()
		// Intent does not override equals, so the intents are compared as toUri strings.
		assertEquals(list(R.string.profile_account, NavigationListScreen.ACCOUNT).toUri(0), host.nextStarted()!!.intent.toUri(0))
	}
}
