package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import android.app.Service
import com.audiencemedia.app2350.App

/**
 * A Service whose @Inject fields are set in onCreate, before the subclass's onCreate goes on.
 */
abstract class BaseSyncService : Service() {

    override fun onCreate() {
        super.onCreate()
        (application as App).inject(this)
    }
}
