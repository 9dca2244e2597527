/*
 * Lists what the library tab can queue in LibraryMagazinesViewModel.dialogs. Each case carries
 * only the data its dialog needs.
 */
package com.calnovo.app.library.presentation.viewmodel

import com.calnovo.app.library.data.LibraryBookmark
import com.calnovo.app.library.presentation.model.LibraryIssueItem
import com.calnovo.app.library.presentation.model.LibrarySelectedItem

/** A dialog that the library tab waits to show (LibraryDialogs shows them one by one). */
sealed interface LibraryDialog {
    /**
     * This case and DeleteEntitlementsDialog carry the same list. deleteItem picks between them by
     * the item's entitlement flag.
     */
    data class DeleteIssuesDialog(val issues: List<LibrarySelectedItem>) : LibraryDialog
    data class DeleteBookmarksDialog(val bookmarks: List<LibraryBookmark>) : LibraryDialog
    data class DeleteEntitlementsDialog(val issues: List<LibrarySelectedItem>) : LibraryDialog
    data class RemoveCheckoutDialog(val issue: LibraryIssueItem) : LibraryDialog
    /**
     * A data object, so two queued entries of it are equal, and a removal by value drops only the
     * first.
     */
    data object SortOptionsRequest : LibraryDialog
    data object NoInternetDialog : LibraryDialog
    data class IssueOptionsRequest(val issue: LibraryIssueItem) : LibraryDialog
    data class ForbiddenDownloadRequest(val itemsSelected: List<LibrarySelectedItem>) : LibraryDialog
    /**
     * Carries the ids only, not the item.
     */
    data class ExpiredCheckoutDialog(val publicationId: Int, val issueId: Int) : LibraryDialog
}
