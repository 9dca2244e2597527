package com.calnovo.app.base.presentation.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/**
 * An alert dialog with a title, a message and one button. Dismissing it in any other way (back,
 * a tap outside) calls onDismiss.
 */
@Composable
fun Dialog(
    title: String,
    message: String,
    positiveButtonText: String,
    onPositiveButtonClicked: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onPositiveButtonClicked) {
                Text(positiveButtonText)
            }
        },
        title = { Text(title) },
        text = { Text(message) }
    )
}
