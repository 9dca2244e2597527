package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import backend.Backend
import com.calnovo.app.library.data.LibraryStore
import com.calnovo.core.presentation.presenter.Presenter
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Fetches the user's library from the backend into the library store off the main thread, and
 * tells the view the result on the main thread.
 */
class LibrarySyncPresenter @Inject constructor(
    private val view: LibrarySyncView,
    private val backend: Backend,
    private val store: LibraryStore,
) : Presenter {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Null until a sync ends, then whether it succeeded: a client that binds after the end reads
     * the result here, as the service's callbacks have already gone.
     */
    var synced: Boolean? = null
        private set

    fun syncLibrary() {
        scope.launch {
            try {
                withContext(Dispatchers.IO) { store.replaceAll(backend.library()) }
            } catch (e: IOException) {
                Timber.w(e, "Library sync failed")
                synced = false
                view.onLibrarySyncError()
                return@launch
            }
            synced = true
            view.onLibrarySynced()
        }
    }

    override fun onDestroy() {
        scope.cancel()
    }
}
