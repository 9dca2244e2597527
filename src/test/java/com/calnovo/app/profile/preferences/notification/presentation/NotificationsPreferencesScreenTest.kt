/*
 * Drives the notification preferences list inside ProfileActivity through Compose semantics. An
 * offline first load shows the network error; a retry once online loads the stored values into the
 * switches; a toggle saves to the backend; and an offline toggle shows a message while the switch
 * keeps its value. The activity is built by Robolectric and the empty compose rule only finds
 * nodes in it, while waitUntil polls with a 2-second limit for the asynchronous loads and saves.
 */
package com.calnovo.app.profile.preferences.notification.presentation

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.R
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import model.NotificationPreferences
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The notification preferences list screen, opened from the preferences. */
@RunWith(RobolectricTestRunner::class)
class NotificationsPreferencesScreenTest {

    /**
     * The empty rule sets no content of its own; it attaches to whatever Compose content the test
     * starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    private val backend = App.from(app).component.backend()
    private val delivery = app.getString(R.string.profile_preferences_notifications_new_issue_title)
    private val marketing = app.getString(R.string.profile_preferences_notifications_marketing_title)

    /**
     * Polls for up to 2000 ms until some node shows the text, and times out with an exception
     * otherwise.
     */
    private fun waitForText(text: String) = compose.waitUntil(2_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    // One test: a second compose-rule test in this JVM no longer sees recompositions.
    @Test
    fun offlineRetryLoadsThenTheSwitchesShowAndSaveAndAFailedSaveKeepsTheValue() {
        // Delivery on and marketing off lets the two switches be told apart, and an on delivery
        // switch differs from the backend's all-false start.
        backend.putNotificationPreferences(NotificationPreferences(allowDeliveryNotification = true, allowMarketingNotification = false))
        backend.offline = true
        Robolectric.buildActivity(
            ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(app, R.string.profile_preferences, NavigationListScreen.NOTIFICATIONS)
        ).setup()
        // The first load runs offline, so it fails.
        waitForText(app.getString(R.string.generic_network_error_title))

        backend.offline = false
        compose.onNodeWithText(app.getString(R.string.retry)).performClick()
        // Waiting for the delivery switch to be on shows that the stored values were loaded.
        compose.waitUntil(2_000) { compose.onAllNodes(hasText(delivery) and isOn()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.generic_network_error_title)).assertDoesNotExist()
        compose.onNodeWithText(marketing).assertIsOff()

        compose.onNodeWithText(marketing).performClick()
        compose.waitUntil(2_000) { compose.onAllNodes(hasText(marketing) and isOn()).fetchSemanticsNodes().isNotEmpty() }
        // The click saved both switches on: delivery from the load, marketing from the toggle.
        assertEquals(NotificationPreferences(true, true), backend.notificationPreferences())

        backend.offline = true
        compose.onNodeWithText(delivery).performClick()
        // The failed save shows the network_error message.
        waitForText(app.getString(R.string.network_error))
        // The switch stays on after the failed save.
        compose.onNodeWithText(delivery).assertIsOn()
    }
}
