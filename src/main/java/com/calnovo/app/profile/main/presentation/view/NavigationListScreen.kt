package com.calnovo.app.profile.main.presentation.view

/** The list screens that ProfileActivity hosts. */
enum class NavigationListScreen {
	ABOUT,
	ACCOUNT,
	DISPLAY,
	DOWNLOAD_OPTIONS,
	LIBRARY_STORAGE,
	DEVICES,
	NOTIFICATIONS,
	PREFERENCES,
	READER,
	SUPPORT,
	USER_ID,
}
