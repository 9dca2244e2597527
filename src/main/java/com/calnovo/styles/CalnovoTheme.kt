package com.calnovo.styles

import androidx.compose.ui.graphics.Color

/** The app's colours for Compose screens. */
object CalnovoTheme {
	object Colors {
		val AppBarBackground = Color.White
	}
}
