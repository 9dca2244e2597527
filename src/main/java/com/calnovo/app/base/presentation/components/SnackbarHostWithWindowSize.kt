/*
 * Shows the snackbars of the given state in a full-width box that centres its content. The
 * SnackbarHost fills the width on a compact window but is capped at 480dp on an expanded one. On
 * wide windows the snackbar therefore stays narrow and centred instead of stretching from edge to
 * edge.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.util.WindowSize

/** Shows [state]'s snackbars: across the bottom on a compact window, centred and narrower on an expanded one. */
@Composable
fun SnackbarHostWithWindowSize(state: SnackbarHostState, windowSize: WindowSize) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        SnackbarHost(
            hostState = state,
            modifier = when (windowSize) {
                WindowSize.COMPACT -> Modifier.fillMaxWidth()
                WindowSize.EXPANDED -> Modifier.widthIn(max = 480.dp)
            },
        )
    }
}
