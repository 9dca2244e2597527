/*
 * Sets up the home screen: a view pager of three pages kept in step with the bottom bar. TABS
 * lists the menu ids in page order and is the only mapping between the two. getItem picks a
 * fragment by the id at a position, the page listener checks the menu item with that id, and the
 * bar's listener finds the position with indexOf. Callers choose the starting tab through
 * getCallingIntent; with no extra, the shop tab is selected.
 */
package com.calnovo.app.home.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.viewbinding.HomeActivityBinding
import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.R
import com.calnovo.app.base.presentation.activity.BaseActivityOld
import com.calnovo.app.library.presentation.view.LibraryFragment
import com.calnovo.app.profile.main.presentation.view.ProfileFragment

/** The launcher: the bottom bar picks the page of the view pager (shop, library, profile). */
class HomeActivity : BaseActivityOld() {

	private lateinit var binding: HomeActivityBinding

	/**
	 * Injection runs before super.onCreate, so injected fields are already set when
	 * BaseActivityOld's onCreate runs.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		(application as App).inject(this)
		super.onCreate(savedInstanceState)
		binding = HomeActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// With this behaviour only the visible page's fragment reaches RESUMED; the other pages
		// stay at STARTED.
		binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
			override fun getCount() = TABS.size

			// The shop has no content in this app: an empty page.
			override fun getItem(position: Int): Fragment = when (TABS[position]) {
				R.id.menu_library -> LibraryFragment()
				R.id.menu_profile -> ProfileFragment()
				else -> Fragment()
			}
		}
		binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
			override fun onPageSelected(position: Int) {
				// Keeps the bar in step when the user swipes, e.g. a swipe to position 2 checks
				// R.id.menu_profile.
				binding.bottomBar.menu.findItem(TABS[position]).isChecked = true
			}
		})
		binding.bottomBar.setOnItemSelectedListener { item ->
			binding.viewPager.currentItem = TABS.indexOf(item.itemId)
			true
		}
		// Only on first creation; after recreation the pager and bar restore their own state, and
		// reselecting the intent's tab would replace it.
		if (savedInstanceState == null) {
			// Setting selectedItemId fires the item listener above, which moves the pager. For
			// example, R.id.menu_library from DeepLinkActivity opens page 1.
			binding.bottomBar.selectedItemId = intent.getIntExtra(EXTRA_MENU_ITEM, R.id.menu_shop)
		}
	}

	companion object {
		private const val EXTRA_MENU_ITEM = "MENU_ITEM"
		private val TABS = listOf(R.id.menu_shop, R.id.menu_library, R.id.menu_profile)

		fun getCallingIntent(context: Context, menuItemId: Int): Intent =
			Intent(context, HomeActivity::class.java).putExtra(EXTRA_MENU_ITEM, menuItemId)
	}
}
