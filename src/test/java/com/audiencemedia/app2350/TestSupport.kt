package com.audiencemedia.app2350

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds: the app loads off the main thread and delivers on it. */
fun idleUntil(condition: () -> Boolean) {
	repeat(200) {
		if (condition()) return
		Thread.sleep(10)
		shadowOf(Looper.getMainLooper()).idle()
	}
	throw AssertionError("Timed out waiting")
}
