/*
 * Robolectric tests of three things: how HomeActivity picks its tab, the deep link path into it
 * and back out to the shop tab, and how NavigationDispatcher reaches the resumed activity.
 * launchHome runs the activity to resumed, then idles the main looper, so posted work has run
 * before the asserts.
 */
package com.audiencemedia.app2350

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.calnovo.app.base.presentation.activity.BaseActivityOld
import com.calnovo.app.deeplink.presentation.DeepLinkActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.profile.newsstandselector.presentation.NewsstandSelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
	private val app = RuntimeEnvironment.getApplication()

	private fun launchHome(intent: Intent) = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
		.also { shadowOf(Looper.getMainLooper()).idle() }

	@Test
	fun theExtraPicksTheTab() {
		val home = launchHome(HomeActivity.getCallingIntent(app, R.id.menu_library))
		// R.id.menu_library selects page 1 of the pager, as the deep link test also expects.
		assertEquals(1, home.findViewById<ViewPager>(R.id.viewpager).currentItem)
	}

	@Test
	fun aDeepLinkOpensTheLibraryAndBackOpensTheShop() {
		val link = Intent(Intent.ACTION_VIEW, Uri.parse("magreader://magreader.example/library"))
		val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
		// Robolectric records the started intent instead of launching it, so the test launches it
		// itself.
		val opened = shadowOf(deepLink).nextStartedActivity
		assertTrue(deepLink.isFinishing)

		val home = launchHome(opened)
		assertEquals(1, home.findViewById<ViewPager>(R.id.viewpager).currentItem)
		@Suppress("DEPRECATION")
		home.onBackPressed()
		// Back from a deep-linked home starts a fresh home intent and finishes this one; that
		// intent clears the top and opens tab 0.
		val back = shadowOf(home).nextStartedActivity
		assertEquals(HomeActivity::class.java.name, back.component!!.className)
		assertEquals(0, launchHome(back).findViewById<ViewPager>(R.id.viewpager).currentItem)
		assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
		assertTrue(home.isFinishing)
		assertTrue(opened.getBooleanExtra(BaseActivityOld.EXTRA_IS_DEEPLINK, false))
	}

	@Test
	fun theDispatcherStartsOnTheResumedActivity() {
		val home = launchHome(HomeActivity.getCallingIntent(app, R.id.menu_shop))
		val dispatcher = App.from(app).component.navigationDispatcher()

		dispatcher.dispatch(NewsstandSelectorActivity.getCallingIntent(app))
		// dispatch only queues the intent; idling lets the resumed activity collect it and start
		// it.
		shadowOf(Looper.getMainLooper()).idle()
		assertEquals(NewsstandSelectorActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

		// Runs at once because home is resumed, so no idle is needed before the check.
		dispatcher.startActivityForResult(NewsstandSelectorActivity.getCallingIntent(app), 7)
		assertEquals(7, shadowOf(home).nextStartedActivityForResult.requestCode)

		var ranOn: Activity? = null
		dispatcher.navigate { ranOn = it }
		assertEquals(home, ranOn)

		// Nothing resolves this action, so dispatch throws before queuing; reaching the catch is
		// the pass.
		try {
			dispatcher.dispatch(Intent("no.such.ACTION"))
			throw AssertionError("dispatched an intent that nothing handles")
		} catch (expected: ActivityNotFoundException) {
		}
	}
}
