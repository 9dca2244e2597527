/*
 * Hosts one profile list screen per launch. getCallingIntent writes the screen name and resolved
 * title as extras, and onCreate reads them back to set the toolbar and add the matching fragment.
 * onActivityResult relays results to that fragment.
 */
package com.calnovo.app.profile.main.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.audiencemedia.app2350.R
import com.calnovo.core.presentation.view.CalnovoToolbar

class ProfileActivity: ProfileBaseActivity() {

	/**
	 * If the extra is missing, the toolbar title is empty rather than the activity failing.
	 */
	private val title by lazy {
		intent.extras?.getString(EXTRA_TITLE) ?: ""
	}

	private val navigationListScreen by lazy {
		// The extra holds a NavigationListScreen name, as written by getCallingIntent; without it
		// this is null and onCreate finishes. It is read lazily, on first use in onCreate.
		intent.extras?.getString(EXTRA_NAV_LIST_SCREEN)?.let { NavigationListScreen.valueOf(it) }
	}

	@Suppress("OVERRIDE_DEPRECATION")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Each attached fragment gets every result, whatever its request code.
		supportFragmentManager.fragments.forEach { fragment ->
			fragment.onActivityResult(requestCode, resultCode, data)
		}
		// Only an OK result is passed up, without data, so the caller that used code 1012 sees
		// RESULT_OK whenever a child returned it.
		if (resultCode == Activity.RESULT_OK) {
			setResult(resultCode)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_navigation_list)

		with(findViewById<CalnovoToolbar>(R.id.toolbar)) {
			withActivity(this@ProfileActivity)
			withTitle(this@ProfileActivity.title)
			withBackButton(true)
		}

		// After recreation the restored fragment stays, so a fragment is added only on first
		// creation. With no screen extra the activity finishes, and an unknown name makes valueOf
		// throw.
		if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
			navigationListScreen?.let {
				supportFragmentManager.beginTransaction()
					.replace(
						R.id.fragment_container,
						ProfileFragmentFactory.newInstanceOfFragment(it)
					).commit()
			} ?: finish()
		}
	}

	companion object {
		private const val EXTRA_TITLE = "TITLE"
		const val EXTRA_NAV_LIST_SCREEN = "PREFS_SCREEN"

		fun getCallingIntent(
			context: Context,
			titleId: Int,
			navigationList: NavigationListScreen
		): Intent = Intent(context, ProfileActivity::class.java).apply {
				putExtra(EXTRA_NAV_LIST_SCREEN, navigationList.name)
				putExtra(EXTRA_TITLE, context.getString(titleId))
			}
	}
}
