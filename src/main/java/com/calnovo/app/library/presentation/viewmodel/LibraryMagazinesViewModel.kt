package com.calnovo.app.library.presentation.viewmodel

import android.app.Application
import android.content.ActivityNotFoundException
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.R
import com.calnovo.app.library.data.LibraryBookmark
import com.calnovo.app.library.presentation.model.LibraryIssueItem
import com.calnovo.app.library.presentation.model.LibrarySelectedItem
import com.calnovo.app.library.presentation.model.LibrarySorting
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The magazines tab of the library: its issues from the library store in the chosen order, the
 * actions on them, and the dialogs that the actions queue for LibraryDialogs.
 */
class LibraryMagazinesViewModel(application: Application) : AndroidViewModel(application) {

    private val component = App.from(application).component
    private val backend = component.backend()
    private val store = component.libraryStore()
    private val sorting = MutableStateFlow(LibrarySorting.LIBRARY_ORDER)

    /** The dialogs waiting to be shown, the next one first. */
    val dialogs = mutableStateListOf<LibraryDialog>()

    var editMode by mutableStateOf(false)
        private set

    val currentSorting: LibrarySorting
        get() = sorting.value

    val issues: Flow<List<LibraryIssueItem>> =
        combine(store.issues, store.downloaded, store.archived, sorting) { synced, downloaded, archived, order ->
            order.sort(synced.map { LibraryIssueItem.from(it, downloaded, archived) })
        }

    fun confirmDialogShown(dialog: LibraryDialog) {
        dialogs.remove(dialog)
    }

    fun sortOptionsRequest() {
        dialogs += LibraryDialog.SortOptionsRequest
    }

    fun issueOptionsRequest(issue: LibraryIssueItem) {
        dialogs += LibraryDialog.IssueOptionsRequest(issue)
    }

    fun setSorting(sorting: LibrarySorting) {
        this.sorting.value = sorting
    }

    fun toggleEditMode(enabled: Boolean) {
        editMode = enabled
    }

    /** Asks before deleting: entitlements have their own confirmation. */
    fun deleteItem(item: LibrarySelectedItem) {
        dialogs += if (item.entitlement) {
            LibraryDialog.DeleteEntitlementsDialog(listOf(item))
        } else {
            LibraryDialog.DeleteIssuesDialog(listOf(item))
        }
    }

    fun deleteIssues(issues: List<LibrarySelectedItem>, deleteBookmarks: Boolean) {
        store.remove(issues.map { it.key }.toSet(), deleteBookmarks)
        toggleEditMode(false)
    }

    fun deleteBookmarks(bookmarks: List<LibraryBookmark>) {
        store.deleteBookmarks(bookmarks)
    }

    fun showUncheckoutIssueDialog(issue: LibraryIssueItem) {
        dialogs += LibraryDialog.RemoveCheckoutDialog(issue)
    }

    /** Returns the checkout on the backend, then drops the issue from the library. */
    fun uncheckoutIssue(issue: LibraryIssueItem) {
        withBackend({ backend.returnCheckout(issue.publicationId, issue.issueId) }) {
            store.remove(setOf(issue.key), deleteBookmarks = false)
        }
    }

    fun downloadIssue(issue: LibraryIssueItem) {
        when {
            issue.checkoutExpired -> dialogs += LibraryDialog.ExpiredCheckoutDialog(issue.publicationId, issue.issueId)
            !issue.downloadAllowed -> dialogs += LibraryDialog.ForbiddenDownloadRequest(
                listOf(LibrarySelectedItem.toLibrarySelectedItem(issue)),
            )
            // The backend stand-in has no download call: a download needs the backend reachable.
            else -> withBackend({ backend.signedInUser() }) { store.markDownloaded(issue.key) }
        }
    }

    /** Cancels the action on [items]: the selection they were picked in ends. */
    fun cancelIssues(items: List<LibrarySelectedItem>) {
        toggleEditMode(false)
    }

    fun toggleArchiveIssue(issue: LibraryIssueItem, archived: Boolean) {
        store.setArchived(issue.key, archived)
    }

    /** Opens the renewal page of the publication's subscription (a web page: the app has no such screen). */
    fun renewSubscription(publicationId: Int, issueId: Int, sourceScreen: String) {
        AnalyticsTracker.trackEvent(
            "renew_subscription",
            mapOf("publication_id" to "$publicationId", "issue_id" to "$issueId", "source_screen" to sourceScreen),
        )
        val application = getApplication<Application>()
        try {
            component.externalIntentNavigator()
                .navigateToUrl(application.getString(R.string.library_renew_subscription_url, publicationId, issueId))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app opens the renewal page")
            Toast.makeText(application, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
        }
    }

    /** Runs [call] off the main thread, then [onDone]; a network error queues the no-internet dialog. */
    private fun withBackend(call: () -> Unit, onDone: () -> Unit) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) { call() }
            } catch (e: IOException) {
                Timber.w(e, "The backend can't be reached")
                dialogs += LibraryDialog.NoInternetDialog
                return@launch
            }
            onDone()
        }
    }
}
