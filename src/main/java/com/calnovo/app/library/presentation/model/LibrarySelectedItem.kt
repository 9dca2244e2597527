package com.calnovo.app.library.presentation.model

import com.calnovo.app.library.data.LibraryIssueKey

/** An issue picked for an action on a selection (delete, cancel). */
data class LibrarySelectedItem(
    val publicationId: Int,
    val issueId: Int,
    val entitlement: Boolean,
) {
    val key: LibraryIssueKey
        get() = LibraryIssueKey(publicationId, issueId)

    companion object {
        fun toLibrarySelectedItem(issueItem: LibraryIssueItem) =
            LibrarySelectedItem(issueItem.publicationId, issueItem.issueId, issueItem.entitlement)
    }
}
