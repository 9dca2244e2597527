/*
 * Shows the notification preference switches. The fragment works out a WindowSize from the current
 * configuration and passes it to NotificationsPreferencesScreen. That screen takes all its state
 * from NotificationsPreferencesViewModel: an error state, the loaded preferences, a visibility
 * flag per switch, a loading flag and a snackbar host state. An error replaces the content with a
 * retry screen. Otherwise each visible switch shows its loaded value and sends toggles back to the
 * view model.
 */
package com.calnovo.app.profile.preferences.notification.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel

import com.audiencemedia.app2350.R
import com.calnovo.app.base.presentation.components.ErrorScreenState
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.preferences.main.presentation.components.PreferenceHeader
import com.calnovo.app.profile.preferences.main.presentation.components.SwitchPreferenceItemRow
import extensions.composeView

/** The notification preferences list screen, laid out for the window's size. */
class NotificationsPreferencesFragment : Fragment() {

    /**
     * WindowSize is computed inside the composition from LocalConfiguration, so it is read again
     * when the configuration changes and the snackbar host gets the new size.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView { NotificationsPreferencesScreen(WindowSize.from(LocalConfiguration.current)) }
}

@Composable
internal fun NotificationsPreferencesScreen(
    windowSize: WindowSize,
) {
    val viewModel: NotificationsPreferencesViewModel = viewModel()
    // The scaffold state wraps the view model's snackbar host state, so snackbars posted through
    // that state appear here, laid out by SnackbarHostWithWindowSize for the window size.
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = viewModel.snackbarState),
        snackbarHost = { SnackbarHostWithWindowSize(it, windowSize) },
    ) {
        // A non-null error takes precedence over the content, and each error screen receives the
        // retry action carried in that error state.
        when (val error = viewModel.errorScreen) {
            is ErrorScreenState.NoNetwork -> NoNetworkConnectionScreen(error.retryAction)
            is ErrorScreenState.UnexpectedError -> UnexpectedErrorScreen(error.retryAction)
            // With no error but preferences still null, the body draws nothing and only the
            // loading dialog below may appear.
            null -> viewModel.notificationPreferences?.let { preferences ->
                Column {
                    PreferenceHeader(stringResource(R.string.profile_preferences_notifications))
                    if (viewModel.showDeliveryEmailNotification) {
                        // checked comes from the loaded preferences and is not held locally here,
                        // so the visible state follows whatever preferences the view model exposes
                        // after a toggle.
                        SwitchPreferenceItemRow(
                            title = stringResource(R.string.profile_preferences_notifications_new_issue_title),
                            description = stringResource(R.string.profile_preferences_notifications_new_issue_description),
                            checked = preferences.allowDeliveryNotification,
                            onCheckedChange = {
                                viewModel.onAllowDeliveryNotificationToggle(it)
                            },
                        )
                    }
                    if (viewModel.showMarketingEmailNotification) {
                        SwitchPreferenceItemRow(
                            title = stringResource(R.string.profile_preferences_notifications_marketing_title),
                            description = stringResource(R.string.profile_preferences_notifications_marketing_description),
                            checked = preferences.allowMarketingNotification,
                            onCheckedChange = {
                                viewModel.onAllowMarketingNotificationToggle(it)
                            },
                        )
                    }
                }
            }
        }
        // The loading dialog is drawn after the body and outside the error branch, so it can
        // appear over the switches, an error screen or an empty body.
        if (viewModel.isLoading) {
            LoadingDialog()
        }
    }
}
