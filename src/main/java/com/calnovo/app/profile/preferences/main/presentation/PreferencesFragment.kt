package com.calnovo.app.profile.preferences.main.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.audiencemedia.app2350.R
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow

/**
 * Rows keep this fixed order; flagged rows are left out entirely rather than shown disabled.
 */
@Composable
internal fun PreferencesScreen() {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so recomposition
    // reuses it.
    val viewModel: PreferencesViewModel = viewModel()
    Column {
        ProfileItemRow(
            title = stringResource(id = R.string.profile_preferences_library),
            onItemClick = viewModel::onLibraryClick,
        )
        ProfileItemRow(
            title = stringResource(id = R.string.profile_preferences_download),
            onItemClick = viewModel::onDownloadOptionsClick,
        )
        ProfileItemRow(
            title = stringResource(id = R.string.profile_preferences_reader),
            onItemClick = viewModel::onReaderClick,
        )
        // Display and notifications rows appear only when their flags are true.
        if (viewModel.showDarkMode) {
            ProfileItemRow(
                title = stringResource(id = R.string.profile_preferences_display),
                onItemClick = viewModel::onDisplayClick,
            )
        }
        if (viewModel.showNotifications) {
            ProfileItemRow(
                title = stringResource(id = R.string.profile_preferences_notifications),
                onItemClick = viewModel::onNotificationsClick,
            )
        }
    }
}
