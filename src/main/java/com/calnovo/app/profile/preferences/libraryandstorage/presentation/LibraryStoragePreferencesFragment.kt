/*
 * Shows the library and storage list screen as a single Compose row. Pressing the row calls the
 * profile navigator's navigateToSyncLibrary.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.R
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import extensions.composeView

/** The library and storage list screen: its one row opens the library sync. */
class LibraryStoragePreferencesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Fetched on each onCreateView, so a recreated view binds a freshly obtained navigator.
        val profileNavigator = App.from(requireContext()).component.profileNavigator()
        return composeView {
            // Gives only a title and a press action, so the row has no icon and no label.
            ProfileItemRow(
                title = stringResource(R.string.profile_preferences_library_sync),
                onItemPress = profileNavigator::navigateToSyncLibrary,
            )
        }
    }
}
