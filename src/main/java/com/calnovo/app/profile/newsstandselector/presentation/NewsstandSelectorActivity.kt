package com.calnovo.app.profile.newsstandselector.presentation

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The newsstand selector; its content is not part of this app's code: an empty page. */
class NewsstandSelectorActivity : AppCompatActivity() {
	companion object {
		fun getCallingIntent(context: Context) = Intent(context, NewsstandSelectorActivity::class.java)
	}
}
