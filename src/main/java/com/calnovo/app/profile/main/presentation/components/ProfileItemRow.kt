/*
 * Draws one menu row. The drawable icon and then the loaded image come first, each only when
 * given, followed by the title taking the free width and an optional trailing label. Children are
 * spaced 16dp apart.
 */
package com.calnovo.app.profile.main.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * One clickable menu row: an optional icon (a drawable, or an image loaded from [iconUrl]), the
 * title, and an optional label at the end. [modifier] applies to the icon.
 */
@Composable
fun ProfileItemRow(
	title: String,
	label: String? = null,
	icon: Int? = null,
	iconUrl: String? = null,
	modifier: Modifier = Modifier,
	onItemPress: () -> Unit,
) {
	// clickable sits before padding, so the padded area is part of the click target too.
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.clickable(onClick = onItemPress)
			.padding(horizontal = 16.dp, vertical = 14.dp),
		horizontalArrangement = Arrangement.spacedBy(16.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// icon and iconUrl are independent. Given both, both images show, the drawable first, and
		// they share the caller's modifier.
		icon?.let { Image(painterResource(it), contentDescription = null, modifier = modifier) }
		// Coil loads the image from the string. Until it loads, the image takes whatever size
		// modifier gives it.
		iconUrl?.let { AsyncImage(model = it, contentDescription = null, modifier = modifier) }
		// weight(1f) takes the width left after the icons and label, which pushes the label to the
		// end.
		Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.body1)
		// A null label adds no child, so no spacing is left for it.
		label?.let { Text(it, style = MaterialTheme.typography.body2) }
	}
}
