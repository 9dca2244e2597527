package com.calnovo.app.base.presentation.util

import android.content.res.Configuration

/** The window's width class: compact (phones) or expanded (tablets, wide windows). */
enum class WindowSize {
    COMPACT,
    EXPANDED;

    companion object {
        private const val EXPANDED_MIN_WIDTH_DP = 600

        fun from(configuration: Configuration): WindowSize =
            if (configuration.screenWidthDp >= EXPANDED_MIN_WIDTH_DP) EXPANDED else COMPACT
    }
}
