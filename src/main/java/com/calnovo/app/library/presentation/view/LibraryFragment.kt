/*
 * Shows the library in a fragment as a Compose screen. The view model's issues flow fills a list
 * of titles. The sort and options buttons only add dialogs to the view model's queue, and
 * LibraryDialogs, drawn last, shows them.
 */
package com.calnovo.app.library.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.audiencemedia.app2350.R
import com.calnovo.app.library.presentation.components.LibraryDialogs
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import extensions.composeView

/** The library tab of the home screen: the library's issues, their options and the sort dialog. */
class LibraryFragment : Fragment() {

    /**
     * viewModels() scopes the view model to this fragment, so the chosen sorting and the queued
     * dialogs last across configuration changes.
     */
    private val viewModel: LibraryMagazinesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView { LibraryScreen(viewModel) }
}

@Composable
private fun LibraryScreen(viewModel: LibraryMagazinesViewModel) {
    // Shows an empty list until the first combined emission. The store's StateFlows and the
    // sorting flow each hold a value from the start, so that emission comes as soon as collection
    // begins.
    val issues by viewModel.issues.collectAsState(initial = emptyList())
    Column {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Only queues SortOptionsRequest. The dialog itself opens from LibraryDialogs.
            TextButton(onClick = viewModel::sortOptionsRequest) {
                Text(stringResource(R.string.my_library_sort))
            }
        }
        LazyColumn {
            // No key is given, so rows are tracked by position. After a re-sort, a row at a given
            // index shows a different issue.
            items(issues) { issue ->
                Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the title all width the button leaves, which keeps the
                    // options button at the end of the row.
                    Text(issue.title, Modifier.weight(1f))
                    // Queues the whole item, with its downloaded and archived flags as of the
                    // emission this row was drawn from.
                    TextButton(onClick = { viewModel.issueOptionsRequest(issue) }) {
                        Text(stringResource(R.string.my_library_issue_options))
                    }
                }
            }
        }
    }
    // Reads the same view model's queue that the buttons above feed.
    LibraryDialogs(viewModel)
}
