/*
 * Draws a preference group's title as one stateless Text in the theme's subtitle2 style and
 * primary colour.
 */
package com.calnovo.app.profile.preferences.main.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The title above a group of preferences. */
@Composable
fun PreferenceHeader(title: String) {
    // The 16dp sides match the horizontal padding of SwitchPreferenceItemRow.
    Text(
        text = title,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
        style = MaterialTheme.typography.subtitle2,
        color = MaterialTheme.colors.primary,
    )
}
