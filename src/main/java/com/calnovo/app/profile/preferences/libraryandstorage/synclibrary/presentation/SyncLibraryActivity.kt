/*
 * Starts LibrarySyncService, binds to it, and shows the sync state in a status text. On connection
 * it registers listeners for start, success, error and stop. Because the sync may already be over,
 * it also reads the presenter's stored result, and it unbinds once a result is shown or the
 * service stops. A successful sync sets RESULT_OK for the caller.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.audiencemedia.app2350.R
import com.calnovo.core.presentation.view.CalnovoToolbar

/**
 * Starts and binds LibrarySyncService and shows the state of its sync.
 */
class SyncLibraryActivity : AppCompatActivity() {

    private lateinit var status: TextView
    /**
     * Reflects bindService's result, so unbind calls unbindService at most once per binding.
     * Calling it on an unbound connection throws.
     */
    private var bound = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // Assumes the binder is LibrarySyncService's in-process LocalBinder.
            val service = (binder as LibrarySyncService.LocalBinder).service
            service.setOnSyncStartedListener { showStatus(R.string.sync_library_syncing) }
            service.setOnSyncSuccessListener { showSynced() }
            service.setOnSyncErrorListener { showStatus(R.string.sync_library_error) }
            service.setOnStoppedListener { unbind() }
            // The service syncs from its onCreate, so the sync may have ended before this
            // connection arrived; its callbacks are then gone and the presenter holds the result.
            when (service.presenter.synced) {
                true -> showSynced()
                false -> showStatus(R.string.sync_library_error)
                null -> return
            }
            // The result is already shown, so the binding is no longer needed.
            unbind()
        }

        override fun onServiceDisconnected(name: ComponentName?) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sync_library)
        findViewById<CalnovoToolbar>(R.id.toolbar)
            .withActivity(this)
            .withBackButton(true)
            .withTitle(getString(R.string.sync_library_title))
        status = findViewById(R.id.sync_status)
        val intent = Intent(this, LibrarySyncService::class.java)
        // Starting the service before binding lets it keep running after the activity unbinds.
        startService(intent)
        bound = bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        // Guarded by bound, so this is harmless after an earlier unbind.
        unbind()
        super.onDestroy()
    }

    private fun showSynced() {
        // Set whether success arrives through the listener or through the stored result.
        setResult(RESULT_OK)
        showStatus(R.string.sync_library_synced)
    }

    private fun showStatus(@StringRes message: Int) {
        status.setText(message)
    }

    private fun unbind() {
        if (bound) {
            unbindService(connection)
            bound = false
        }
    }

    companion object {
        fun getCallingIntent(context: Context) = Intent(context, SyncLibraryActivity::class.java)
    }
}
