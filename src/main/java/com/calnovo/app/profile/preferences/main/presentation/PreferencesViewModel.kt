/*
 * Backs the preferences list. Two row flags are read once from resources, and each click handler
 * only forwards to the profile navigator's screen for that row.
 */
package com.calnovo.app.profile.preferences.main.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.R

/** The preferences list: its rows' flags are settings (resources), and each row opens its list screen. */
class PreferencesViewModel(application: Application) : AndroidViewModel(application) {

    private val profileNavigator = App.from(application).component.profileNavigator()

    /**
     * Fixed for this view model's life. Changed resources apply only to a new instance.
     */
    val showDarkMode = application.resources.getBoolean(R.bool.profile_preferences_show_dark_mode)
    val showNotifications = application.resources.getBoolean(R.bool.profile_preferences_show_notifications)

    /**
     * Opens the library and storage screen whose row starts the sync.
     */
    fun onLibraryClick() = profileNavigator.navigateToLibraryPreferences()

    fun onDownloadOptionsClick() = profileNavigator.navigateToDownloadOptionsPreferences()

    fun onReaderClick() = profileNavigator.navigateToReaderPreferences()

    fun onDisplayClick() = profileNavigator.navigateToDisplayPreferences()

    fun onNotificationsClick() = profileNavigator.navigateToNotificationsPreferences()
}
