package com.calnovo.app.profile.main.presentation.view

import android.os.Bundle
import com.audiencemedia.app2350.App
import com.calnovo.app.base.presentation.activity.BaseActivityOld

/** Base of the profile's activities: injected before BaseActivityOld.onCreate uses the graph. */
abstract class ProfileBaseActivity : BaseActivityOld() {

	override fun onCreate(savedInstanceState: Bundle?) {
		(application as App).inject(this)
		super.onCreate(savedInstanceState)
	}
}
