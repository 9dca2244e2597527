package com.calnovo.app.profile.main.presentation.view

import androidx.fragment.app.Fragment
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryStoragePreferencesFragment
import com.calnovo.app.profile.preferences.main.presentation.PreferencesFragment
import com.calnovo.app.profile.preferences.notification.presentation.NotificationsPreferencesFragment

/** The fragment of each list screen. The screens whose content this app does not hold are empty pages. */
object ProfileFragmentFactory {

	fun newInstanceOfFragment(screen: NavigationListScreen): Fragment = when (screen) {
		NavigationListScreen.PREFERENCES -> PreferencesFragment()
		NavigationListScreen.NOTIFICATIONS -> NotificationsPreferencesFragment()
		NavigationListScreen.LIBRARY_STORAGE -> LibraryStoragePreferencesFragment()
		else -> Fragment()
	}
}
