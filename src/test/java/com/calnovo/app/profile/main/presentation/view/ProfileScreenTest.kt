/*
 * Tests the profile tab of HomeActivity in a single test. The rows must appear in a fixed order,
 * with the favorites row hidden and the newsstand row shown. The account row first starts sign-in
 * for request code 1001. After the backend signs a user in and the activity is paused and resumed,
 * the same row shows the user's name and opens the account list for the shared settings request
 * code.
 */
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

	// One test: a second compose-rule test in this JVM no longer sees recompositions.
	@Test
	fun theRowsShowInOrderAndTheAccountRowOpensSignInThenTheSignedInAccount() {
		// The controller is kept so the test can pause and resume the activity later.
		val controller = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.getCallingIntent(app, R.id.menu_profile))
		val home = controller.setup().get()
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
		// Tops taken in the order of the list must already be sorted, so no row sits above one
		// listed before it.
		assertEquals(tops.sorted(), tops)
		compose.onNodeWithText(app.getString(R.string.profile_favorites)).assertDoesNotExist()
		compose.onNodeWithText(app.getString(R.string.profile_newsstand_name)).assertExists()

		compose.onNodeWithText(app.getString(R.string.profile_sign_in)).performClick()
		val welcome = home.nextStarted()!!
		// Only the component class is checked here, not the extras.
		assertEquals(AuthenticationActivity::class.java.name, welcome.intent.component?.className)
		assertEquals(1001, welcome.requestCode)

		// Back from signing in, the row shows the user and opens the account list.
		App.from(app).component.backend().signIn("Ada")
		// Pausing and resuming stands in for coming back from sign-in, after which the test
		// expects the row to show the user.
		controller.pause().resume()
		// The name may appear only after later recompositions, so the test waits up to 2 seconds
		// for a node with that text.
		compose.waitUntil(2_000) { compose.onAllNodesWithText("Ada").fetchSemanticsNodes().isNotEmpty() }
		compose.onNodeWithText("Ada").performClick()
		val account = home.nextStarted()!!
		assertEquals(
			ProfileActivity.getCallingIntent(app, R.string.profile_account, NavigationListScreen.ACCOUNT).toUri(0),
			account.intent.toUri(0)
		)
		// The account list uses the shared settings request code, unlike the 1001 used for
		// sign-in.
		assertEquals(ProfileNavigator.REQUEST_CODE_SETTINGS, account.requestCode)
	}
}
