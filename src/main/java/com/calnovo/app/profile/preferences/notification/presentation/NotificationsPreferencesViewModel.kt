/*
 * Holds the notification-preferences screen's state as Compose state. init loads the preferences
 * from the backend on Dispatchers.IO; a failed load sets errorScreen with a retry that repeats the
 * load. Each toggle sends a copy with one flag changed. The load and the save share isLoading.
 * notificationPreferences is replaced only after a save succeeds; a failed save shows a snackbar
 * message instead.
 */
package com.calnovo.app.profile.preferences.notification.presentation

import android.app.Application
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.R
import com.calnovo.app.base.presentation.components.ErrorScreenState
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.NotificationPreferences

/**
 * The user's notification preferences, loaded from and saved to the backend. The switches show
 * the saved values: a toggle changes them only once the backend has saved it.
 */
class NotificationsPreferencesViewModel(application: Application) : AndroidViewModel(application) {

    private val backend = App.from(application).component.backend()

    var isLoading by mutableStateOf(false)
        private set
    var errorScreen by mutableStateOf<ErrorScreenState?>(null)
        private set
    /**
     * Null until the first load succeeds; the toggle handlers do nothing while it is null.
     */
    var notificationPreferences by mutableStateOf<NotificationPreferences?>(null)
        private set

    val showDeliveryEmailNotification =
        application.resources.getBoolean(R.bool.profile_preferences_show_delivery_email_notification)
    val showMarketingEmailNotification =
        application.resources.getBoolean(R.bool.profile_preferences_show_marketing_email_notification)

    val snackbarState = SnackbarHostState()

    init {
        loadPreferences()
    }

    private fun loadPreferences() {
        isLoading = true
        errorScreen = null
        viewModelScope.launch {
            try {
                notificationPreferences = withContext(Dispatchers.IO) { backend.notificationPreferences() }
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled load, for example when the view model is cleared,
                // ends the coroutine instead of reaching the Exception branch and showing an
                // error.
                throw e
            } catch (e: IOException) {
                // The retry, ::loadPreferences, reruns the whole load, which clears this error and
                // raises isLoading again.
                errorScreen = ErrorScreenState.NoNetwork(::loadPreferences)
            } catch (e: Exception) {
                errorScreen = ErrorScreenState.UnexpectedError(::loadPreferences)
            } finally {
                // Runs after success, error and cancellation alike, so a finished load never
                // leaves the loading flag up.
                isLoading = false
            }
        }
    }

    fun onAllowDeliveryNotificationToggle(allow: Boolean) {
        // With {delivery true, marketing false}, allow = false sends {false, false}; the switch
        // keeps showing true until the backend has saved.
        notificationPreferences?.let { save(it.copy(allowDeliveryNotification = allow)) }
    }

    fun onAllowMarketingNotificationToggle(allow: Boolean) {
        notificationPreferences?.let { save(it.copy(allowMarketingNotification = allow)) }
    }

    // The loading dialog stays up while saving, so a second toggle can't start from stale values.
    private fun save(preferences: NotificationPreferences) {
        isLoading = true
        viewModelScope.launch {
            // failureMessage is a string resource id, or null on success; a failed call skips the
            // assignment, so the switches keep their old values.
            val failureMessage = try {
                withContext(Dispatchers.IO) { backend.saveNotificationPreferences(preferences) }
                notificationPreferences = preferences
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                R.string.network_error
            } catch (e: Exception) {
                R.string.unexpected_error
            }
            // Cleared before showSnackbar, which suspends until the snackbar is dismissed, so the
            // loading dialog doesn't wait for it.
            isLoading = false
            failureMessage?.let { snackbarState.showSnackbar(getApplication<Application>().getString(it)) }
        }
    }
}
