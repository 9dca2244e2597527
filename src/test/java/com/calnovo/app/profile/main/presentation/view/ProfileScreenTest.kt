package com.calnovo.app.profile.main.presentation.view

import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.idleUntil
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import com.calnovo.app.profile.nextStarted
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile tab of the home screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {

	@get:Rule
	val compose = createEmptyComposeRule()

	private val app = RuntimeEnvironment.getApplication()

	private fun openProfileTab(): HomeActivity = Robolectric.buildActivity(
		HomeActivity::class.java,
		HomeActivity.getCallingIntent(app, R.id.menu_profile)
	).setup().get()

	@Test
	fun signedOutTheRowsShowInOrderAndTheAccountRowOpensTheWelcomeScreen() {
		val home = openProfileTab()
		// With the settings of profile.xml: payment summary and newsstand selector on, the others off.
		val rows = listOf(
			R.string.profile_sign_in,
			R.string.profile_paymentinformation,
			R.string.profile_preferences,
			R.string.profile_support,
			R.string.profile_about,
			R.string.profile_store,
		).map { app.getString(it) }
		val tops = rows.map { compose.onNodeWithText(it).getUnclippedBoundsInRoot().top }
		assertEquals(tops.sorted(), tops)
		compose.onNodeWithText(app.getString(R.string.profile_favorites)).assertDoesNotExist()
		compose.onNodeWithText(app.getString(R.string.profile_newsstand_name)).assertExists()

		compose.onNodeWithText(app.getString(R.string.profile_sign_in)).performClick()
		val started = home.nextStarted()!!
		assertEquals(AuthenticationActivity::class.java.name, started.intent.component?.className)
		assertEquals(1001, started.requestCode)
	}

	@Test
	fun signedInTheAccountRowShowsTheUserAndOpensTheAccountList() {
		App.from(app).component.backend().signIn("Ada")
		val home = openProfileTab()
		idleUntil { compose.onAllNodesWithText("Ada").fetchSemanticsNodes().isNotEmpty() }

		compose.onNodeWithText("Ada").performClick()
		val started = home.nextStarted()!!
		assertEquals(
			ProfileActivity.getCallingIntent(app, R.string.profile_account, NavigationListScreen.ACCOUNT).toUri(0),
			started.intent.toUri(0)
		)
		assertEquals(ProfileNavigator.REQUEST_CODE_SETTINGS, started.requestCode)
	}
}
