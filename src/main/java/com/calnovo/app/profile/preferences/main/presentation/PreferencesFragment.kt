/*
 * Shows the top-level preferences menu. The fragment hosts a Compose view whose content is
 * PreferencesScreen. That screen reads a PreferencesViewModel and draws one tappable row per
 * section, and each row sends its press to the matching view-model handler. The library, download
 * and reader rows are always drawn, while the display and notification rows depend on flags in the
 * view model.
 */
package com.calnovo.app.profile.preferences.main.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel

import com.audiencemedia.app2350.R
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import extensions.composeView

/** The preferences list screen. */
class PreferencesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView { PreferencesScreen() }
}

@Composable
internal fun PreferencesScreen() {
    // viewModel() takes the instance from the nearest ViewModelStoreOwner, so recompositions reuse
    // the same view model instead of creating a new one.
    val viewModel: PreferencesViewModel = viewModel()
    Column {
        ProfileItemRow(
            title = stringResource(id = R.string.profile_preferences_library),
            onItemPress = viewModel::onLibraryClick,
        )
        ProfileItemRow(
            title = stringResource(id = R.string.profile_preferences_download),
            onItemPress = viewModel::onDownloadOptionsClick,
        )
        ProfileItemRow(
            title = stringResource(id = R.string.profile_preferences_reader),
            onItemPress = viewModel::onReaderClick,
        )
        // When showDarkMode is false the display row is left out entirely rather than shown
        // disabled, and the rows after it move up.
        if (viewModel.showDarkMode) {
            ProfileItemRow(
                title = stringResource(id = R.string.profile_preferences_display),
                onItemPress = viewModel::onDisplayClick,
            )
        }
        // The notifications row follows the same rule as the display row, with its own flag
        // checked separately, so either, both or neither of the two optional rows can appear.
        if (viewModel.showNotifications) {
            ProfileItemRow(
                title = stringResource(id = R.string.profile_preferences_notifications),
                onItemPress = viewModel::onNotificationsClick,
            )
        }
    }
}
