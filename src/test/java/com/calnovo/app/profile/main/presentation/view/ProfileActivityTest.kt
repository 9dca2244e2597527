/*
 * Tests ProfileActivity as opened for a given NavigationListScreen. The toolbar shows the title
 * passed in, and the rows of the preferences and library-and-storage screens start their next
 * screen for ProfileNavigator.REQUEST_CODE_SETTINGS. The toolbar's up button finishes the
 * activity, and an intent without the screen extra finishes it at once. A child's OK result is
 * passed up and kept. Rows are Compose nodes found by their text, while the toolbar is a view, so
 * the test uses both the compose rule and findViewById.
 */
package com.calnovo.app.profile.main.presentation.view

import android.app.Activity
import android.content.Intent
import android.widget.ImageButton
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import com.audiencemedia.app2350.R
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import com.calnovo.app.profile.nextStarted
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.SyncLibraryActivity
import com.calnovo.core.presentation.view.CalnovoToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** ProfileActivity as the list screens open it. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {

	@get:Rule
	val compose = createEmptyComposeRule()

	private val app = RuntimeEnvironment.getApplication()

	/**
	 * Every screen is opened with the preferences title, because getCallingIntent takes the title
	 * and the screen separately.
	 */
	private fun open(screen: NavigationListScreen): ProfileActivity = Robolectric.buildActivity(
		ProfileActivity::class.java,
		ProfileActivity.getCallingIntent(app, R.string.profile_preferences, screen)
	).setup().get()

	@Test
	fun preferencesShowTheTitleAndTheRowsOpenTheirListScreensAndBackCloses() {
		val activity = open(NavigationListScreen.PREFERENCES)
		val toolbar = activity.findViewById<CalnovoToolbar>(R.id.toolbar)
		assertEquals(app.getString(R.string.profile_preferences), toolbar.title.toString())

		// Each preference row must open its own list screen, keeping the same preferences title.
		listOf(
			R.string.profile_preferences_library to NavigationListScreen.LIBRARY_STORAGE,
			R.string.profile_preferences_download to NavigationListScreen.DOWNLOAD_OPTIONS,
			R.string.profile_preferences_reader to NavigationListScreen.READER,
			R.string.profile_preferences_display to NavigationListScreen.DISPLAY,
			R.string.profile_preferences_notifications to NavigationListScreen.NOTIFICATIONS,
		).forEach { (row, screen) ->
			compose.onNodeWithText(app.getString(row)).performClick()
			// nextStarted idles the main looper first, so a start posted by the click is seen.
			val started = activity.nextStarted()!!
			assertEquals(
				ProfileActivity.getCallingIntent(app, R.string.profile_preferences, screen).toUri(0),
				started.intent.toUri(0)
			)
			assertEquals(ProfileNavigator.REQUEST_CODE_SETTINGS, started.requestCode)
		}

		// The toolbar's only ImageButton is its navigation button, and clicking it finishes the
		// activity.
		toolbar.children.filterIsInstance<ImageButton>().single().performClick()
		assertTrue(activity.isFinishing)
	}

	@Test
	fun libraryAndStorageOpensTheLibrarySync() {
		val activity = open(NavigationListScreen.LIBRARY_STORAGE)
		compose.onNodeWithText(app.getString(R.string.profile_preferences_library_sync)).performClick()
		val started = activity.nextStarted()!!
		assertEquals(SyncLibraryActivity.getCallingIntent(app).toUri(0), started.intent.toUri(0))
		assertEquals(ProfileNavigator.REQUEST_CODE_SETTINGS, started.requestCode)
	}

	@Test
	fun withoutItsScreenExtraItFinishes() {
		// Only the component is set, with no title or screen extras.
		val activity = Robolectric.buildActivity(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java))
			.setup().get()
		assertTrue(activity.isFinishing)
	}

	@Test
	fun aChildScreensOkIsPassedUpAndALaterCancelKeepsIt() {
		val activity = open(NavigationListScreen.ABOUT)
		// An OK result from a child is passed up, and the later cancel does not replace it, so
		// RESULT_OK remains.
		shadowOf(activity).callOnActivityResult(ProfileNavigator.REQUEST_CODE_SETTINGS, Activity.RESULT_OK, null)
		shadowOf(activity).callOnActivityResult(ProfileNavigator.REQUEST_CODE_SETTINGS, Activity.RESULT_CANCELED, null)
		assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
	}
}
