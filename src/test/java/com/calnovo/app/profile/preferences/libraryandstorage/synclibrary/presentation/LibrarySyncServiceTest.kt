/*
 * Tests LibrarySyncService and SyncLibraryActivity under Robolectric against the in-memory
 * backend. createService runs onCreate, which starts the sync. The tests then wait until the
 * service stops itself and check the library store, the notification posted while syncing, and the
 * error listener. openScreen registers the service's binder so that the activity's bind reaches
 * this instance, then sets up the activity and returns it with its status text. Two tests hold the
 * backend's lock so that the sync cannot finish before the running service is inspected.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.idleUntil
import com.audiencemedia.app2350.R
import com.calnovo.app.deeplink.presentation.DeepLinkActivity
import model.LibraryIssue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibrarySyncServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component = App.from(app).component
    /**
     * This is a getter, so each read reflects the notifications posted or cancelled since the last
     * one.
     */
    private val notifications
        get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications


    // As the system starts it: onCreate starts the sync.
    private fun createService(): LibrarySyncService =
        Robolectric.buildService(LibrarySyncService::class.java).create().get()

    private fun openScreen(service: LibrarySyncService): Pair<Activity, TextView> {
        // Robolectric does not bind to services on its own, so this maps the service's component
        // to the binder of this instance, and the activity's bindService receives it.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, LibrarySyncService::class.java), service.onBind(Intent()))
        val activity = Robolectric.buildActivity(
            SyncLibraryActivity::class.java, SyncLibraryActivity.getCallingIntent(app)).setup().get()
        return activity to activity.findViewById<TextView>(R.id.sync_status)
    }

    @Test
    fun syncsTheLibraryIntoTheStoreThenDismissesTheNotificationAndStops() {
        // The issues are added in order, and the store must hold them in that same order.
        component.backend().addIssue(LibraryIssue(1, 10, "Spring"))
        component.backend().addIssue(LibraryIssue(1, 11, "Summer"))
        // Holding the backend's lock keeps the sync under way while the notification is read.
        val service = synchronized(component.backend()) {
            // Every backend call synchronizes on the same object, so a sync call made on another
            // thread waits until this block exits.
            createService().also {
                // single() fails unless exactly one notification is showing, and the deep link is
                // the last intent saved in its content PendingIntent.
                val deepLink = shadowOf(notifications.single().contentIntent).savedIntents.last()
                assertEquals(DeepLinkActivity::class.java.name, deepLink.component?.className)
                assertEquals("magreader://magreader.example/library", deepLink.dataString)
            }
        }

        // The wait runs outside the lock, which lets the sync finish.
        idleUntil { shadowOf(service).isStoppedBySelf }
        assertEquals(listOf("Spring", "Summer"), component.libraryStore().issues.value.map { it.title })
        // The notification has been cancelled by the time the service stops.
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun offlineReportsTheErrorThenDismissesTheNotificationAndStops() {
        component.backend().offline = true
        var error = false
        val service = synchronized(component.backend()) {
            // The listener is set while the lock is held, so it is in place before the sync's
            // failing call can report.
            createService().also { it.setOnSyncErrorListener { error = true } }
        }

        idleUntil { shadowOf(service).isStoppedBySelf }
        assertTrue(error)
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun screenShowsTheSuccess() {
        component.backend().addIssue(LibraryIssue(1, 10, "Spring"))
        // The screen opens right after creation, while the sync is still under way.
        val (activity, status) = openScreen(createService())

        idleUntil { status.text.toString() == app.getString(R.string.sync_library_synced) }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The screen also starts the service itself.
        assertEquals(LibrarySyncService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }

    @Test
    fun screenShowsTheResultOfASyncThatEndedBeforeItBound() {
        component.backend().offline = true
        val service = createService()
        // The sync fails and the service stops before any screen binds.
        idleUntil { shadowOf(service).isStoppedBySelf }

        val (_, status) = openScreen(service)
        // The screen bound afterwards still shows the error, so the service keeps its last result
        // after it has stopped.
        assertEquals(app.getString(R.string.sync_library_error), status.text.toString())
    }
}
