package com.calnovo.app.library.presentation.model

/** The tabs of the library; this app has one, the magazines. */
sealed interface LibraryTabId {
    sealed interface V1 : LibraryTabId {
        data object Magazines : V1
    }
}
