/*
 * Receives one of these two calls per syncLibrary run, always on the main thread.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

interface LibrarySyncView {
    fun onLibrarySynced()
    fun onLibrarySyncError()
}
