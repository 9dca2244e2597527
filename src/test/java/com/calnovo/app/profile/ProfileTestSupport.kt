package com.calnovo.app.profile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.audiencemedia.app2350.R
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** A resumed screen of the app (the empty about list), which starts what the navigators dispatch. */
fun resumedScreen(app: Application): ProfileActivity =
	Robolectric.buildActivity(
		ProfileActivity::class.java,
		ProfileActivity.getCallingIntent(app, R.string.profile_about, NavigationListScreen.ABOUT)
	).setup().get()

/** The next activity started (for a result or not: requestCode -1), or null. */
fun Activity.nextStarted(): ShadowActivity.IntentForResult? {
	shadowOf(Looper.getMainLooper()).idle()
	return shadowOf(this).nextStartedActivityForResult
}

/** Checks that the next activity started is [intent], for [requestCode] (-1: not for a result). */
fun Activity.assertNextStarted(intent: Intent, requestCode: Int) {
	val started = nextStarted()!!
	assertEquals(intent.toUri(0), started.intent.toUri(0))
	assertEquals(requestCode, started.requestCode)
}
