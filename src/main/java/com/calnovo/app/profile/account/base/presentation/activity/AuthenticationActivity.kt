package com.calnovo.app.profile.account.base.presentation.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** Stand-in for the sign-in flow, which is not rebuilt here: an empty page that signs no one in. */
class AuthenticationActivity : AppCompatActivity() {
	companion object {
		const val EXTRA_SOURCE_SCREEN = "SOURCE_SCREEN"

		fun getCallingIntentWelcome(context: Context, sourceScreen: String) =
			Intent(context, AuthenticationActivity::class.java).putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
	}
}
