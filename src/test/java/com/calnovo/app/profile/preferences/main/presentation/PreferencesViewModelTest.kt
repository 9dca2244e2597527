/*
 * Checks that each preferences row starts ProfileActivity with the preferences title, the row's
 * list screen and the settings request code, reading each start back from a resumed host screen.
 */
package com.calnovo.app.profile.preferences.main.presentation

import com.audiencemedia.app2350.R
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.profile.assertNextStarted
import com.calnovo.app.profile.resumedScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachRowOpensItsListScreen() {
        val host = resumedScreen(app)
        val model = PreferencesViewModel(app)
        // Each entry pairs a click with its expected screen, and each start is checked right after
        // its click, so starts from different rows cannot be confused.
        listOf(
            model::onLibraryClick to NavigationListScreen.LIBRARY_STORAGE,
            model::onDownloadOptionsClick to NavigationListScreen.DOWNLOAD_OPTIONS,
            model::onReaderClick to NavigationListScreen.READER,
            model::onDisplayClick to NavigationListScreen.DISPLAY,
            model::onNotificationsClick to NavigationListScreen.NOTIFICATIONS,
        ).forEach { (click, screen) ->
            click()
            // All rows share the preferences title and REQUEST_CODE_SETTINGS; only the list screen
            // differs.
            host.assertNextStarted(
                ProfileActivity.getCallingIntent(app, R.string.profile_preferences, screen),
                ProfileNavigator.REQUEST_CODE_SETTINGS
            )
        }
    }
}
