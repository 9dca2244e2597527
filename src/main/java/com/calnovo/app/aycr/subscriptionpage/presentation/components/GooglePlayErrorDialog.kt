/*
 * Shows the Google Play in-app purchase error as a dialog with a single OK button, and routes both
 * the OK click and any other dismissal to the same onDismiss callback.
 */
package com.calnovo.app.aycr.subscriptionpage.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.audiencemedia.app2350.R
import com.calnovo.app.base.presentation.components.Dialog

@Composable
fun GooglePlayErrorDialog(
    onDismiss: () -> Unit
) {
    Dialog(
        title = stringResource(R.string.error_google_iap_title),
        message = stringResource(R.string.error_google_iap_description),
        positiveButtonText = stringResource(android.R.string.ok),
        onPositiveButtonClicked = onDismiss,
        onDismiss = onDismiss
    )
}
