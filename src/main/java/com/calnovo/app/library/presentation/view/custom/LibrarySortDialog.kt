package com.calnovo.app.library.presentation.view.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.viewbinding.SortFilterDialogBinding
import com.calnovo.app.library.presentation.model.LibrarySorting
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.hide

/** Lets the user pick the order of the library's list; the row of the current one is checked. */
class LibrarySortDialog : BottomSheetDialogFragment() {

    var librarySortListener: ((LibrarySorting) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SortFilterDialogBinding.inflate(inflater, container, false)
        val current = LibrarySorting.valueOf(requireArguments().getString(ARG_SORTING)!!)
        // The rows are those of the shop's sort dialog: the library has two orders, not three.
        binding.mostPopularSortRow.hide()
        mapOf(
            binding.alphabeticalSortRow to LibrarySorting.TITLE,
            binding.recommendedSortRow to LibrarySorting.LIBRARY_ORDER,
        ).forEach { (row, sorting) ->
            row.setText(sorting.labelRes)
            row.isChecked = sorting == current
            row.setOnClickListener {
                librarySortListener?.invoke(sorting)
                dismiss()
            }
        }
        return binding.root
    }

    companion object {
        const val TAG = "LibrarySortDialog"
        private const val ARG_SORTING = "sorting"

        fun newInstance(sorting: LibrarySorting) = LibrarySortDialog().apply {
            arguments = bundleOf(ARG_SORTING to sorting.name)
        }
    }
}
