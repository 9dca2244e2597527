/*
 * Tests the navigator from the app's component that opens things outside the app: the contact
 * email, the Play Store and plain URLs. Each test resumes a host screen and reads what it started
 * with nextStarted. installHandler registers a fake activity in the shadow package manager so that
 * an intent resolves, which lets one test move from the case where no app takes an intent to the
 * case where one does. Handlers stay registered for the rest of a test, so the order of steps
 * inside each test matters.
 */
package com.calnovo.app.base.navigator

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.R
import com.calnovo.app.profile.nextStarted
import com.calnovo.app.profile.resumedScreen
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExternalIntentNavigatorTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The instance the app's dependency graph provides, so the test also covers how it is wired.
     */
    private val navigator = App.from(app).component.externalIntentNavigator()

    /** Lets an app on the device take the intents that [filter] matches. */
    private fun installHandler(filter: IntentFilter) {
        // All handlers share this one component name, so a later call adds another filter to the
        // same fake activity.
        val handler = ComponentName(app, "test.Handler")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(handler)
            // Intents started as activities carry CATEGORY_DEFAULT, so a filter without it would
            // not match them.
            addIntentFilterForActivity(handler, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    private fun viewFilter(scheme: String) = IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme(scheme) }

    @Test
    fun contactUsEmailToastsWhenNoAppTakesItElseOpensAChooserForTheEmail() {
        val host = resumedScreen(app)
        navigator.navigateToContactUsEmail("Device: test")
        // No app takes the chooser yet, so nothing is started and the unexpected-error toast is
        // shown instead.
        assertNull(host.nextStarted())
        assertEquals(app.getString(R.string.unexpected_error), ShadowToast.getTextOfLatestToast())

        // Once the chooser action resolves, the navigator starts the chooser.
        installHandler(IntentFilter(Intent.ACTION_CHOOSER))
        navigator.navigateToContactUsEmail("Device: test")
        val chooser = host.nextStarted()!!.intent
        // The chooser title and the email subject are the same string: send_email_dialog formatted
        // with the application name.
        val subject = app.getString(R.string.send_email_dialog, app.getString(R.string.application_name))
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(subject, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        // The email itself travels inside the chooser as its EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals("text/html", email.type)
        assertArrayEquals(arrayOf(app.getString(R.string.contact_us_email)), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(subject, email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Device: test", email.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun playStoreFallsBackToTheWebPageWhenNoAppTakesMarketLinks() {
        val host = resumedScreen(app)
        installHandler(viewFilter("https"))
        navigator.navigateToPlayStore()
        // Only https is handled at this point, so the market link does not resolve and the web
        // page is opened, with the package name as its id parameter.
        val page = host.nextStarted()!!.intent.data!!
        assertEquals("https", page.scheme)
        assertEquals(app.packageName, page.getQueryParameter("id"))

        // Once a market handler is registered as well, the market URI is used instead of the web
        // page.
        installHandler(viewFilter("market"))
        navigator.navigateToPlayStore()
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), host.nextStarted()!!.intent.data)
    }

    @Test
    fun aUrlOpensInAViewerAndAnEmptyUrlStartsNothing() {
        val host = resumedScreen(app)
        // An empty URL leads to no activity start.
        navigator.navigateToUrl("")
        assertNull(host.nextStarted())

        // The app's own link, which its deep link screen takes.
        val url = "magreader://magreader.example/library"
        navigator.navigateToUrl(url)
        val started = host.nextStarted()!!.intent
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse(url), started.data)
        // Only the NEW_TASK bit is checked, so other flags may also be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
