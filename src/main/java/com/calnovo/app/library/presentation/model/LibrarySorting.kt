package com.calnovo.app.library.presentation.model

import androidx.annotation.StringRes
import com.audiencemedia.app2350.R

/** The orders of the library tab's list. */
enum class LibrarySorting(@StringRes val labelRes: Int) {
    /** As the last sync brought them. */
    LIBRARY_ORDER(R.string.my_library_sort_library_order),
    TITLE(R.string.my_library_sort_title);

    fun sort(items: List<LibraryIssueItem>): List<LibraryIssueItem> = when (this) {
        LIBRARY_ORDER -> items
        TITLE -> items.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.title })
    }
}
