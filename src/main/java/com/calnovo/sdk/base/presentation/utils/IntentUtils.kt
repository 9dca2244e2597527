package com.calnovo.sdk.base.presentation.utils

import android.app.PendingIntent
import android.os.Build

object IntentUtils {

    /** FLAG_UPDATE_CURRENT, made immutable from API 23, where PendingIntent has the flag. */
    val flagUpdateCurrent: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
}
