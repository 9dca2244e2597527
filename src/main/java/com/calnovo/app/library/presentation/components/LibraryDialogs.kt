/*
 * Turns the head of the view model's dialogs list into one visible dialog, then reports it back
 * through confirmDialogShown. Simple confirmations and errors go through a DialogNavigator bound
 * to the host activity. Sorting, issue options and forbidden-download prompts are fragments shown
 * on the activity's support fragment manager. Every button or listener callback calls straight
 * back into the view model, and the dialogs keep nothing of their own beyond the captured dialog
 * value.
 */
package com.calnovo.app.library.presentation.components

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.audiencemedia.app2350.R
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialog
import com.calnovo.app.issue.main.presentation.view.IssueOptionsBottomSheet
import com.calnovo.app.issue.main.presentation.view.IssueOptionsListener
import com.calnovo.app.library.presentation.model.LibraryIssueItem
import com.calnovo.app.library.presentation.model.LibrarySelectedItem
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.app.library.presentation.view.custom.LibrarySortDialog
import com.calnovo.app.library.presentation.viewmodel.LibraryDialog
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import dialogs.DialogNavigator
import extensions.findActivity

// Shows the first pending dialog of the view model and reports it as shown.
@Composable
internal fun LibraryDialogs(
    viewModel: LibraryMagazinesViewModel,
) {
    // Only the first queued dialog is handled in a composition. With an empty list the function
    // returns before touching the context and confirms nothing.
    val dialog = viewModel.dialogs.firstOrNull() ?: return
    // The cast requires the composition's context to resolve to an AppCompatActivity. The fragment
    // branches below need its supportFragmentManager.
    val activity = LocalContext.current.findActivity() as AppCompatActivity
    // Keyed on the activity, so a different activity gets a fresh navigator instead of reusing one
    // bound to the old activity.
    val dialogNavigator = remember(activity) { DialogNavigator(activity) }
    val resources = activity.resources

    // In the delete-issues choice, keeping bookmarks passes false and deleting them passes true as
    // the second argument of deleteIssues. Cancelling only leaves edit mode. Each plural count is
    // passed twice, once to pick the plural form and once as the format argument, so three
    // bookmarks select the many-form and print 3.
    when (dialog) {
        is LibraryDialog.DeleteIssuesDialog -> dialogNavigator.showDialog(
            R.string.delete_issues_bookmark,
            R.string.delete_issues,
            R.string.keep_bookmarks,
            R.string.delete_bookmarks,
            R.string.cancel,
            { _, _ -> viewModel.deleteIssues(dialog.issues, false) },
            { _, _ -> viewModel.deleteIssues(dialog.issues, true) },
            { _, _ -> viewModel.toggleEditMode(false) },
        )
        is LibraryDialog.DeleteBookmarksDialog -> dialogNavigator.showTextDialog(
            resources.getQuantityString(
                R.plurals.my_lib_bookmark_deletion_confirmation,
                dialog.bookmarks.size,
                dialog.bookmarks.size,
            ),
            R.string.my_library_issue_deletion_title,
            R.string.confirm,
            positiveListener = { _, _ -> viewModel.deleteBookmarks(dialog.bookmarks) },
        )
        is LibraryDialog.DeleteEntitlementsDialog -> dialogNavigator.showTextDialog(
            resources.getQuantityString(
                R.plurals.my_library_entitlements_deletion_confirmation,
                dialog.issues.size,
                dialog.issues.size,
            ),
            positiveButtonRes = R.string.confirm,
            positiveListener = { _, _ -> viewModel.deleteIssues(dialog.issues, true) },
            negativeListener = { _, _ -> viewModel.toggleEditMode(false) },
        )
        is LibraryDialog.RemoveCheckoutDialog -> dialogNavigator.showDialog(
            R.string.my_library_remove_checkout_confirmation,
            R.string.my_library_remove_checkout_title,
            R.string.confirm,
            positiveListener = { _, _ -> viewModel.uncheckoutIssue(dialog.issue) },
        )
        is LibraryDialog.SortOptionsRequest -> {
            // The current sorting is passed in so the dialog can open on the active choice. The
            // picked value comes back through the listener set on the next line.
            val newFragment = LibrarySortDialog.newInstance(viewModel.currentSorting)
            newFragment.librarySortListener = { sorting -> viewModel.setSorting(sorting) }
            newFragment.show(activity.supportFragmentManager, LibrarySortDialog.TAG)
        }
        LibraryDialog.NoInternetDialog -> dialogNavigator.showErrorDialog(
            R.string.error_checkouts_no_internet,
        )
        is LibraryDialog.IssueOptionsRequest -> {
            // The sheet is opened for the issue's publication and issue ids under the Magazines
            // tab.
            IssueOptionsBottomSheet
                .newInstance(
                    dialog.issue.publicationId,
                    dialog.issue.issueId,
                    LibraryTabId.V1.Magazines,
                ).apply {
                    issueOptionsListener = object : IssueOptionsListener {
                        override fun onItemDownloaded(issueItem: LibraryIssueItem) {
                            viewModel.downloadIssue(issueItem)
                        }
                        override fun onItemRemoved(issueItem: LibraryIssueItem) {
                            // Removal does not uncheckout directly. It asks the view model to show
                            // the uncheckout dialog first.
                            viewModel.showUncheckoutIssueDialog(issueItem)
                        }
                        override fun onItemArchived(issueItem: LibraryIssueItem, archived: Boolean) {
                            viewModel.toggleArchiveIssue(issueItem, archived)
                        }
                        override fun onItemDeleted(issueItem: LibraryIssueItem) {
                            // The issue is converted to a selected item before deletion, since
                            // deleteItem works on that type.
                            viewModel.deleteItem(LibrarySelectedItem.toLibrarySelectedItem(issueItem))
                        }
                    }
                }.show(activity.supportFragmentManager, LibrarySortDialog.TAG)
        }
        is LibraryDialog.ForbiddenDownloadRequest -> {
            ForbiddenDownloadDialog.newInstance()
                .apply {
                    forbiddenDownloadDialogListener = object : ForbiddenDownloadDialog.ForbiddenDownloadListener {
                        override fun onDialogCancelIssueSuccess() {
                            // Only a successful cancel acts, on the items captured in the request.
                            // Closing the dialog does nothing.
                            viewModel.cancelIssues(dialog.itemsSelected)
                        }

                        override fun onDialogClosed() {
                            // not needed
                        }
                    }
                }.show(activity.supportFragmentManager, ForbiddenDownloadDialog.TAG)
        }
        is LibraryDialog.ExpiredCheckoutDialog -> {
            // Renewing passes the issue's publication and issue ids plus a source-screen string
            // read from resources.
            dialogNavigator.showDialog(
                R.string.expired_checkout_message,
                positiveButtonRes = R.string.renew,
                positiveListener = { _, _ -> viewModel.renewSubscription(dialog.publicationId, dialog.issueId, activity.getString(R.string.an_value_open_issue_profile_source_screen_renew_sub)) },
            )
        }
    }
    // Runs after whichever branch ran, right after its show call has been made.
    viewModel.confirmDialogShown(dialog)
}
