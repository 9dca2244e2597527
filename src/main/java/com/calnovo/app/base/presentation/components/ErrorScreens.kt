/*
 * Two full-screen error states share one private layout. NoNetworkConnectionScreen and
 * UnexpectedErrorScreen each pass a drawable, a title, an optional message and the caller's retry
 * action to ErrorScreen. ErrorScreen stacks them in a centred column with a Retry button that
 * calls retryAction. The message line is left out when it is null, which is the case for the
 * unexpected error.
 */
package com.calnovo.app.base.presentation.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.audiencemedia.app2350.R

/** The no-connection error in place of a screen's content, with a retry button. */
@Composable
fun NoNetworkConnectionScreen(retryAction: () -> Unit) {
    ErrorScreen(
        image = R.drawable.empty_state_no_connection,
        title = R.string.generic_network_error_title,
        message = R.string.generic_network_error_message,
        retryAction = retryAction,
    )
}

/** The unexpected error in place of a screen's content: a title only, and a retry button. */
@Composable
fun UnexpectedErrorScreen(retryAction: () -> Unit) {
    ErrorScreen(
        image = R.drawable.empty_state_generic_error,
        title = R.string.generic_error_title,
        message = null,
        retryAction = retryAction,
    )
}

/**
 * Takes resource ids rather than strings and resolves them with painterResource and
 * stringResource, so the text follows the current locale.
 */
@Composable
private fun ErrorScreen(
    @DrawableRes image: Int,
    @StringRes title: Int,
    @StringRes message: Int?,
    retryAction: () -> Unit,
) {
    // The column fills its parent inside 24dp of padding. spacedBy with CenterVertically puts 16dp
    // between the items and centres the whole group vertically.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and read the title instead.
        Image(painterResource(image), contentDescription = null)
        Text(stringResource(title), style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        // With a null message no Text is added, so there is no empty line and no extra 16dp gap.
        message?.let { Text(stringResource(it), textAlign = TextAlign.Center) }
        Button(onClick = retryAction) {
            Text(stringResource(R.string.retry))
        }
    }
}
