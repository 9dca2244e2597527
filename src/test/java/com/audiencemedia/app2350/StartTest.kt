/*
 * Finds the launcher activity through the package manager rather than by name. It runs the
 * activity to resumed and checks that the bottom bar lists Shop, Library and Profile, with Shop
 * checked.
 */
package com.audiencemedia.app2350

import android.app.Activity
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The README's start: launches the manifest's launcher activity and prints what its screen shows. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
	@Test
	fun launcherShowsHomeWithItsThreeTabs() {
		val app = RuntimeEnvironment.getApplication()
		// !! fails the test if the manifest declares no launcher activity.
		val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
		@Suppress("UNCHECKED_CAST")
		val launcher = Class.forName(launch.component!!.className) as Class<Activity>
		val activity = Robolectric.buildActivity(launcher, launch).setup().get()
		shadowOf(Looper.getMainLooper()).idle()

		val menu = activity.findViewById<BottomNavigationView>(R.id.bottom_bar).menu
		val tabs = (0 until menu.size()).map { menu.getItem(it) }
		// The checked tab prints in brackets, so a correct launch ends with "tabs: [Shop],
		// Library, Profile".
		println("${app.getString(R.string.application_name)} (${launcher.simpleName}), tabs: " +
			tabs.joinToString { if (it.isChecked) "[${it.title}]" else "${it.title}" })
		assertEquals(listOf("Shop", "Library", "Profile"), tabs.map { it.title.toString() })
		// single also fails when no tab or more than one tab is checked.
		assertEquals(R.id.menu_shop, tabs.single { it.isChecked }.itemId)
	}
}
