package com.calnovo.app.issue.main.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.R
import com.calnovo.app.library.presentation.model.LibraryIssueItem
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The options of one library issue: download (unless it is downloaded), remove (a checkout only),
 * archive or unarchive, and delete. Each tells [issueOptionsListener] and closes the sheet.
 */
class IssueOptionsBottomSheet : BottomSheetDialogFragment() {

    var issueOptionsListener: IssueOptionsListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_issue_options, container, false)
        val args = requireArguments()
        val store = App.from(requireContext()).component.libraryStore()
        val issue = store.issues.value
            .firstOrNull { it.publicationId == args.getInt(ARG_PUBLICATION_ID) && it.issueId == args.getInt(ARG_ISSUE_ID) }
            ?.let { LibraryIssueItem.from(it, store.downloaded.value, store.archived.value) }
        if (issue == null) {
            // Gone from the library since the sheet was asked for (a sync, or a restart of the app).
            dismissAllowingStateLoss()
            return view
        }
        view.findViewById<TextView>(R.id.issue_options_title).text = issue.title
        fun option(id: Int, shown: Boolean, picked: IssueOptionsListener.() -> Unit) =
            view.findViewById<TextView>(id).apply {
                isVisible = shown
                setOnClickListener {
                    issueOptionsListener?.picked()
                    dismiss()
                }
            }
        option(R.id.issue_options_download, !issue.downloaded) { onItemDownloaded(issue) }
        option(R.id.issue_options_remove, issue.checkout) { onItemRemoved(issue) }
        option(R.id.issue_options_archive, true) { onItemArchived(issue, !issue.archived) }
            .setText(if (issue.archived) R.string.my_library_option_unarchive else R.string.my_library_option_archive)
        option(R.id.issue_options_delete, true) { onItemDeleted(issue) }
        return view
    }

    companion object {
        private const val ARG_PUBLICATION_ID = "publicationId"
        private const val ARG_ISSUE_ID = "issueId"

        // The library has one tab, the magazines, so the options do not depend on the tab.
        fun newInstance(publicationId: Int, issueId: Int, tabId: LibraryTabId) = IssueOptionsBottomSheet().apply {
            arguments = bundleOf(ARG_PUBLICATION_ID to publicationId, ARG_ISSUE_ID to issueId)
        }
    }
}
