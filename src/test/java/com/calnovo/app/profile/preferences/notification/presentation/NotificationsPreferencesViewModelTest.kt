/*
 * Tests NotificationsPreferencesViewModel directly against the backend: the load, the offline
 * error and its retry, saving each toggle, and a failed save. Loads and saves end asynchronously,
 * so every step waits with idleUntil on isLoading or on the snackbar. loadedModel stores known
 * preferences before it builds the model, because the test expects loading to begin at
 * construction.
 */
package com.calnovo.app.profile.preferences.notification.presentation

import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.R
import com.calnovo.app.base.presentation.components.ErrorScreenState
import com.audiencemedia.app2350.idleUntil
import model.NotificationPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationsPreferencesViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = App.from(app).component.backend()
    /**
     * Delivery on and marketing off differ from the backend's initial all-false value, so a loaded
     * value is distinguishable from the default.
     */
    private val saved = NotificationPreferences(allowDeliveryNotification = true, allowMarketingNotification = false)

    private fun loadedModel(): NotificationsPreferencesViewModel {
        backend.putNotificationPreferences(saved)
        return NotificationsPreferencesViewModel(app).also { model ->
            idleUntil { !model.isLoading }
        }
    }

    @Test
    fun loadsThePreferences() {
        val model = loadedModel()
        assertEquals(saved, model.notificationPreferences)
        assertNull(model.errorScreen)
    }

    @Test
    fun offlineTheNoNetworkErrorShowsAndItsRetryReloads() {
        backend.offline = true
        val model = NotificationsPreferencesViewModel(app)
        idleUntil { !model.isLoading }
        // The cast fails the test for any other error kind, and the error's retryAction is kept
        // for later.
        val error = model.errorScreen as ErrorScreenState.NoNetwork
        assertNull(model.notificationPreferences)

        backend.offline = false
        error.retryAction()
        idleUntil { !model.isLoading }
        assertNull(model.errorScreen)
        // No preferences were stored in this test, so the reload returns the backend's initial
        // all-false value.
        assertEquals(NotificationPreferences(false, false), model.notificationPreferences)
    }

    @Test
    fun eachToggleIsSaved() {
        val model = loadedModel()
        model.onAllowMarketingNotificationToggle(true)
        // Each save is awaited before the next toggle, so the second save builds on the first; the
        // result is marketing on and delivery off.
        idleUntil { !model.isLoading }
        model.onAllowDeliveryNotificationToggle(false)
        idleUntil { !model.isLoading }
        val expected = NotificationPreferences(allowDeliveryNotification = false, allowMarketingNotification = true)
        assertEquals(expected, backend.notificationPreferences())
        assertEquals(expected, model.notificationPreferences)
    }

    @Test
    fun aFailedSaveKeepsTheSavedValueAndShowsAMessage() {
        val model = loadedModel()
        backend.offline = true
        model.onAllowMarketingNotificationToggle(true)
        // The offline save fails, and the test waits until the snackbar appears.
        idleUntil { model.snackbarState.currentSnackbarData != null }
        assertEquals(app.getString(R.string.network_error), model.snackbarState.currentSnackbarData?.message)
        // The model keeps the saved value, and loading has ended after the failure.
        assertEquals(saved, model.notificationPreferences)
        assertTrue(!model.isLoading)
    }
}
