/*
 * Base activity that locks phones to portrait, starts every intent emitted by the injected
 * NavigationDispatcher while resumed, and sends the back press of a deep-link launch to the home
 * screen. The lateinit dispatcher field must be set before the activity first resumes, since the
 * collection reads it then.
 */
package com.calnovo.app.base.presentation.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import extensions.isTablet
import com.audiencemedia.app2350.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class BaseActivityOld : AppCompatActivity() {

    @Inject
    lateinit var navigationDispatcher: NavigationDispatcher

    override fun onBackPressed() {
        // When the activity was launched with EXTRA_IS_DEEPLINK true, back opens HomeActivity on
        // the shop menu, clearing activities above it, and finishes this one instead of the
        // default back handling.
        if (intent.getBooleanExtra(EXTRA_IS_DEEPLINK, false)) {
            HomeActivity.getCallingIntent(this, R.id.menu_shop).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also(::startActivity)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockOrientationOnPhone()
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the activity drops below RESUMED and
            // restarts it on the next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Start the intents sent through the dispatcher while the activity is resumed
                navigationDispatcher.intents.collect { navigationIntent ->
                    this@BaseActivityOld.startActivity(navigationIntent)
                }
            }
        }
    }

    private fun lockOrientationOnPhone() {
        // Tablets keep their default orientation.
        if (!isTablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    companion object {
        const val EXTRA_IS_DEEPLINK = "IS_DEEPLINK"
    }
}
