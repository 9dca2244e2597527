/*
 * Builds Android view and send intents for leaving the app and hands each one to the injected
 * NavigationDispatcher rather than starting it directly. Strings and the package name come from
 * the injected Application, so the class holds no activity. Contact email, Play Store and plain
 * URL requests each build their own intent, and only the email and Play Store paths catch
 * ActivityNotFoundException around dispatch.
 */
package com.calnovo.app.base.navigator

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.audiencemedia.app2350.R
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject
import timber.log.Timber

class ExternalIntentNavigator @Inject constructor(
    val application: Application,
    val dispatcher: NavigationDispatcher
) {

    private fun createIntent(uri: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    }

    /**
     * The subject and the chooser title use the same formatted string, the send_email_dialog text
     * with the SDK's application name filled in, and the device metadata becomes the body.
     */
    fun navigateToContactUsEmail(deviceMetadataContent: String) {
        try {
            Intent(Intent.ACTION_SEND).apply {
                putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf(application.getString(R.string.contact_us_email))
                )
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    application.getString(
                        R.string.send_email_dialog,
                        application.getString(com.calnovo.sdk.R.string.application_name)
                    )
                )
                type = "text/html"
                putExtra(Intent.EXTRA_TEXT, deviceMetadataContent)
            }.also {
                val chooser = Intent.createChooser(
                    it,
                    application.getString(
                        R.string.send_email_dialog,
                        application.getString(com.calnovo.sdk.R.string.application_name)
                    )
                )
                dispatcher.dispatch(chooser)
            }
        } catch (exception: ActivityNotFoundException) {
            Timber.w(exception, "ActivityNotFoundException")
            Toast.makeText(application, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
        }
    }

    fun navigateToPlayStore() {
        val appPackageName: String? = application.applicationContext?.packageName
        try {
            dispatcher.dispatch(
                createIntent("market://details?id=$appPackageName")
            )
        } catch (e: ActivityNotFoundException) {
            Timber.d("android.content.ActivityNotFoundException: $e")
            dispatcher.dispatch(
                createIntent("https://play.google.com/store/apps/details?id=$appPackageName")
            )
        }
    }

    fun navigateToUrl(url: String) {
        // An empty url dispatches nothing, and the built intent carries FLAG_ACTIVITY_NEW_TASK.
        if (url.isNotEmpty()) {
            Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse(url)
            }.also { dispatcher.dispatch(it) }
        }
    }
}
