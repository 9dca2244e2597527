/*
 * Shows one on/off preference as a row that acts as a single toggle. The caller owns the checked
 * state, and each tap reports the new value through onCheckedChange. The switch shows only what
 * the caller passes back in checked.
 */
package com.calnovo.app.profile.preferences.main.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** A preference with a title, a description and a switch; a tap anywhere on the row toggles it. */
@Composable
fun SwitchPreferenceItemRow(
    title: String,
    description: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // toggleable comes before padding, so the padded margin is tappable too. A tap passes !checked
    // to onCheckedChange, and accessibility services see the row as a switch.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width the switch leaves, so long descriptions wrap
        // instead of pushing the switch off the row.
        Column(modifier = Modifier.weight(1f).padding(end = 16.dp)) {
            Text(title, style = MaterialTheme.typography.body1)
            Text(description, style = MaterialTheme.typography.body2)
        }
        // A null onCheckedChange leaves the Switch without input of its own, so a tap is handled
        // once, by the row.
        Switch(checked = checked, onCheckedChange = null)
    }
}
