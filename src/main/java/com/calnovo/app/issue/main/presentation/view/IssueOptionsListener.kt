package com.calnovo.app.issue.main.presentation.view

import com.calnovo.app.library.presentation.model.LibraryIssueItem

/** What the user picked in an issue's options sheet. */
interface IssueOptionsListener {
    fun onItemDownloaded(issueItem: LibraryIssueItem)
    fun onItemRemoved(issueItem: LibraryIssueItem)
    fun onItemArchived(issueItem: LibraryIssueItem, archived: Boolean)
    fun onItemDeleted(issueItem: LibraryIssueItem)
}
