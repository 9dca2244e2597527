/*
 * Builds the library tab's row for one issue by joining a synced LibraryIssue with the
 * device-local downloaded and archived key sets of LibraryStore. The key is the identity those
 * sets and LibraryStore.remove use.
 */
package com.calnovo.app.library.presentation.model

import com.calnovo.app.library.data.LibraryIssueKey
import model.LibraryIssue

/** An issue as the library tab shows it: the synced issue and what this device keeps of it. */
data class LibraryIssueItem(
    val publicationId: Int,
    val issueId: Int,
    val title: String,
    val checkout: Boolean,
    val checkoutExpired: Boolean,
    val downloadAllowed: Boolean,
    val entitlement: Boolean,
    val downloaded: Boolean,
    val archived: Boolean,
) {
    /**
     * Recomputed on each read from the two ids, so items with the same ids have equal keys
     * whatever their other fields.
     */
    val key: LibraryIssueKey
        get() = LibraryIssueKey(publicationId, issueId)

    companion object {
        // Each flag is true only when the issue's key is in its set. For example, issue 3/17 with
        // downloaded {3/17} and archived empty gives downloaded true and archived false.
        fun from(issue: LibraryIssue, downloaded: Set<LibraryIssueKey>, archived: Set<LibraryIssueKey>): LibraryIssueItem {
            val key = LibraryIssueKey(issue.publicationId, issue.issueId)
            return LibraryIssueItem(
                issue.publicationId,
                issue.issueId,
                issue.title,
                issue.checkout,
                issue.checkoutExpired,
                issue.downloadAllowed,
                issue.entitlement,
                key in downloaded,
                key in archived,
            )
        }
    }
}
