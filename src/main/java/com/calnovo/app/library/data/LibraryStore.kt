package com.calnovo.app.library.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import model.LibraryIssue

/** The issues of the user's library on this device, as the last sync brought them. */
@Singleton
class LibraryStore @Inject constructor() {

	private val _issues = MutableStateFlow<List<LibraryIssue>>(emptyList())
	val issues: StateFlow<List<LibraryIssue>> = _issues

	// What this device keeps of an issue besides the sync: a sync replaces the issues, not these.
	private val _downloaded = MutableStateFlow<Set<LibraryIssueKey>>(emptySet())
	val downloaded: StateFlow<Set<LibraryIssueKey>> = _downloaded

	private val _archived = MutableStateFlow<Set<LibraryIssueKey>>(emptySet())
	val archived: StateFlow<Set<LibraryIssueKey>> = _archived

	private val _bookmarks = MutableStateFlow<List<LibraryBookmark>>(emptyList())
	val bookmarks: StateFlow<List<LibraryBookmark>> = _bookmarks

	fun replaceAll(issues: List<LibraryIssue>) {
		_issues.value = issues
	}

	fun markDownloaded(key: LibraryIssueKey) {
		_downloaded.update { it + key }
	}

	fun setArchived(key: LibraryIssueKey, archived: Boolean) {
		_archived.update { if (archived) it + key else it - key }
	}

	/** Drops the issues and what this device keeps of them; their bookmarks only if [deleteBookmarks]. */
	fun remove(keys: Set<LibraryIssueKey>, deleteBookmarks: Boolean) {
		_issues.update { issues -> issues.filterNot { LibraryIssueKey(it.publicationId, it.issueId) in keys } }
		_downloaded.update { it - keys }
		_archived.update { it - keys }
		if (deleteBookmarks) {
			_bookmarks.update { bookmarks -> bookmarks.filterNot { LibraryIssueKey(it.publicationId, it.issueId) in keys } }
		}
	}

	fun deleteBookmarks(bookmarks: List<LibraryBookmark>) {
		_bookmarks.update { it - bookmarks.toSet() }
	}
}

/** An issue of the library by its ids. */
data class LibraryIssueKey(val publicationId: Int, val issueId: Int)

/** A page that the user marked in an issue. */
data class LibraryBookmark(val publicationId: Int, val issueId: Int, val page: Int)
