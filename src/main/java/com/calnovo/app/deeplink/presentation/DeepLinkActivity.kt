package com.calnovo.app.deeplink.presentation

import android.app.Activity
import android.os.Bundle
import com.audiencemedia.app2350.R
import com.calnovo.app.base.presentation.activity.BaseActivityOld
import com.calnovo.app.home.presentation.view.activity.HomeActivity

/** Opens the app's deep links (magreader://magreader.example/library): the home screen on the library tab. */
class DeepLinkActivity : Activity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		startActivity(
			HomeActivity.getCallingIntent(this, R.id.menu_library)
				.putExtra(BaseActivityOld.EXTRA_IS_DEEPLINK, true)
		)
		finish()
	}
}
