/*
 * Tests LibraryMagazinesViewModel against the backend and library store from the app's component.
 * The backend's offline flag controls failures, and the store's values show the effects of each
 * call. Downloads, deletions, uncheckouts and archiving either change the store or queue a
 * LibraryDialog in the view model's dialogs list. Calls that reach the backend finish
 * asynchronously, so those tests wait with idleUntil. The last test shows that dialogs leave the
 * queue one at a time as the UI confirms them.
 */
package com.calnovo.app.library

import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.idleUntil
import com.calnovo.app.library.data.LibraryIssueKey
import com.calnovo.app.library.presentation.model.LibraryIssueItem
import com.calnovo.app.library.presentation.model.LibrarySelectedItem
import com.calnovo.app.library.presentation.viewmodel.LibraryDialog
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import model.LibraryIssue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryMagazinesViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Its offline flag decides whether backend calls fail, and the tests switch it between steps.
     */
    private val backend = App.from(app).component.backend()
    private val store = App.from(app).component.libraryStore()
    private val viewModel = LibraryMagazinesViewModel(app)

    private fun item(issue: LibraryIssue) = LibraryIssueItem.from(issue, emptySet(), emptySet())


    @Test
    fun downloadMarksTheIssueDownloadedOrQueuesTheDialogOfTheFailedCheck() {
        // An expired checkout and a forbidden download each fail a check and queue their own
        // dialog, so only the third issue goes on to the backend.
        viewModel.downloadIssue(item(LibraryIssue(1, 1, "Expired", checkout = true, checkoutExpired = true)))
        viewModel.downloadIssue(item(LibraryIssue(1, 2, "Forbidden", downloadAllowed = false)))
        // Set before the third download, so that download queues NoInternetDialog.
        backend.offline = true
        val issue = item(LibraryIssue(1, 3, "Spring"))
        viewModel.downloadIssue(issue)
        // Waits until all three dialogs are queued, and the list keeps the order of the calls.
        idleUntil { viewModel.dialogs.size == 3 }
        assertEquals(
            listOf(
                LibraryDialog.ExpiredCheckoutDialog(1, 1),
                LibraryDialog.ForbiddenDownloadRequest(listOf(LibrarySelectedItem(1, 2, entitlement = false))),
                LibraryDialog.NoInternetDialog,
            ),
            viewModel.dialogs.toList(),
        )
        // None of the failed downloads marks an issue as downloaded.
        assertEquals(emptySet<LibraryIssueKey>(), store.downloaded.value)

        backend.offline = false
        viewModel.downloadIssue(issue)
        // Back online, the same issue is marked downloaded under key (1, 3), the first two numbers
        // given to LibraryIssue.
        idleUntil { store.downloaded.value == setOf(LibraryIssueKey(1, 3)) }
        // Still 3: the successful download queues no dialog, and no earlier dialog has been
        // confirmed, so none has been removed.
        assertEquals(3, viewModel.dialogs.size)
    }

    @Test
    fun deleteAsksByKindThenDeletesTheIssuesAndLeavesEditMode() {
        val issue = LibrarySelectedItem(1, 1, entitlement = false)
        val entitlement = LibrarySelectedItem(1, 2, entitlement = true)
        // Plain issues and entitlements get different delete dialogs, one per call, each listing
        // the selected item.
        viewModel.deleteItem(issue)
        viewModel.deleteItem(entitlement)
        assertEquals(
            listOf(LibraryDialog.DeleteIssuesDialog(listOf(issue)), LibraryDialog.DeleteEntitlementsDialog(listOf(entitlement))),
            viewModel.dialogs.toList(),
        )

        store.replaceAll(listOf(LibraryIssue(1, 1, "Spring"), LibraryIssue(1, 2, "Summer"), LibraryIssue(1, 3, "Autumn")))
        viewModel.toggleEditMode(true)
        // Deletes both keys from the store whatever their kind and ends edit mode, which leaves
        // only Autumn.
        viewModel.deleteIssues(listOf(issue, entitlement), deleteBookmarks = true)
        assertEquals(listOf("Autumn"), store.issues.value.map { it.title })
        assertFalse(viewModel.editMode)
    }

    @Test
    fun uncheckoutQueuesNoInternetOfflineAndReturnsTheCheckoutOnline() {
        val checkout = LibraryIssue(1, 1, "Spring", checkout = true)
        backend.addIssue(checkout)
        store.replaceAll(listOf(checkout))
        backend.offline = true
        // While offline, the checkout stays in the store and a NoInternetDialog is queued.
        viewModel.uncheckoutIssue(item(checkout))
        idleUntil { viewModel.dialogs.isNotEmpty() }
        assertEquals(listOf(LibraryDialog.NoInternetDialog), viewModel.dialogs.toList())
        assertEquals(listOf(checkout), store.issues.value)

        backend.offline = false
        viewModel.uncheckoutIssue(item(checkout))
        // Online, the uncheckout removes the issue from both the store and the backend's library.
        idleUntil { store.issues.value.isEmpty() }
        assertEquals(emptyList<LibraryIssue>(), backend.library())
    }

    @Test
    fun archiveMovesTheIssueToAndFromTheArchive() {
        val issue = item(LibraryIssue(1, 1, "Spring"))
        viewModel.toggleArchiveIssue(issue, archived = true)
        // Archiving needs no wait: the archived set already holds the key when the call returns.
        assertEquals(setOf(issue.key), store.archived.value)
        viewModel.toggleArchiveIssue(issue, archived = false)
        assertEquals(emptySet<LibraryIssueKey>(), store.archived.value)
    }

    @Test
    fun eachQueuedDialogIsShownOnceInTurn() {
        val issue = item(LibraryIssue(1, 1, "Spring"))
        viewModel.sortOptionsRequest()
        viewModel.issueOptionsRequest(issue)
        // Confirming removes the head of the queue, here the sort options request, which leaves
        // the issue options request.
        viewModel.confirmDialogShown(viewModel.dialogs.first())
        assertEquals(listOf(LibraryDialog.IssueOptionsRequest(issue)), viewModel.dialogs.toList())
        viewModel.confirmDialogShown(viewModel.dialogs.first())
        assertEquals(emptyList<LibraryDialog>(), viewModel.dialogs.toList())
    }
}
