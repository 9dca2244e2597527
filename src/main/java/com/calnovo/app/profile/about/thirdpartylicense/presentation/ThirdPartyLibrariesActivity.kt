package com.calnovo.app.profile.about.thirdpartylicense.presentation

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The third-party licences screen; its content is not part of this app's code: an empty page. */
class ThirdPartyLibrariesActivity : AppCompatActivity() {
	companion object {
		fun getCallingIntent(context: Context) = Intent(context, ThirdPartyLibrariesActivity::class.java)
	}
}
