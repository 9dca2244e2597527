package com.calnovo.sdk.howtonavigate.presentation

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The reader's navigation guide; its content is not part of this app's code: an empty page. */
class HowToNavigateActivity : AppCompatActivity() {
	companion object {
		const val EXTRA_FROM_READER = "FROM_READER"

		fun getCallingIntent(context: Context, fromReader: Boolean) =
			Intent(context, HowToNavigateActivity::class.java).putExtra(EXTRA_FROM_READER, fromReader)
	}
}
