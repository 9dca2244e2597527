package com.calnovo.core.navigation

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Navigation requested away from an activity (navigators, view models). Intents wait in [intents]
 * until a resumed BaseActivityOld starts them; [navigate] runs on the resumed activity, or on the
 * next one to resume.
 */
@Singleton
class NavigationDispatcher @Inject constructor(private val application: Application) {

	private val channel = Channel<Intent>(Channel.UNLIMITED)
	private var currentActivity: Activity? = null
	private val pending = ArrayDeque<(Activity) -> Unit>()

	val intents: Flow<Intent> = channel.receiveAsFlow()

	init {
		application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
			override fun onActivityResumed(activity: Activity) {
				currentActivity = activity
				while (pending.isNotEmpty()) pending.removeFirst()(activity)
			}

			override fun onActivityPaused(activity: Activity) {
				if (currentActivity === activity) currentActivity = null
			}

			override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
			override fun onActivityStarted(activity: Activity) = Unit
			override fun onActivityStopped(activity: Activity) = Unit
			override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
			override fun onActivityDestroyed(activity: Activity) = Unit
		})
	}

	/** Throws ActivityNotFoundException when no activity handles the intent. */
	fun dispatch(intent: Intent) {
		intent.resolveActivity(application.packageManager) ?: throw ActivityNotFoundException("No activity handles $intent")
		channel.trySend(intent)
	}

	fun startActivity(intent: Intent) = dispatch(intent)

	/** The current activity starts the intent, so it gets the result under [requestCode]. */
	fun startActivityForResult(intent: Intent, requestCode: Int) =
		navigate { activity -> activity.startActivityForResult(intent, requestCode) }

	fun navigate(action: (Activity) -> Unit) {
		currentActivity?.let(action) ?: pending.addLast(action)
	}
}
