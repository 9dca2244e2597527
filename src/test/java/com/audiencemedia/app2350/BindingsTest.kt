/*
 * Robolectric tests of the generated view binding classes. One test loads every class in
 * app.viewbinding by its file name and checks that it yields a root. The other removes a required
 * view and checks that bind fails with the binding's message.
 */
package com.audiencemedia.app2350

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import app.viewbinding.ActivityPaymentSummaryBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
	private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
	private val inflater = LayoutInflater.from(context)

	@Test
	fun everyBindingInflatesOrBindsItsLayout() {
		// Resolves against the working directory, so the test must run from the module root; !!
		// fails the test if the folder is missing.
		val names = File("src/main/java/app/viewbinding").list()!!.map { it.removeSuffix(".java") }
		for (name in names) {
			val type = Class.forName("app.viewbinding.$name")
			val binding = try {
				type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
					.invoke(null, inflater, null, false)
			} catch (e: NoSuchMethodException) {
				// Bound only: its layout is named after it.
				val layout = name.removeSuffix("Binding").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
				// For example, ActivityPaymentSummaryBinding gives activity_payment_summary. An
				// unknown name returns 0, and inflate then throws and fails the test.
				val id = context.resources.getIdentifier(layout, "layout", context.packageName)
				type.getMethod("bind", View::class.java).invoke(null, inflater.inflate(id, null))
			}
			assertNotNull(name, (binding as ViewBinding).root)
		}
	}

	@Test
	fun aMissingViewFailsWithTheBindingsMessage() {
		val root = inflater.inflate(R.layout.activity_payment_summary, null)
		val progressBar = root.findViewById<View>(R.id.progress_bar)
		(progressBar.parent as ViewGroup).removeView(progressBar)
		try {
			ActivityPaymentSummaryBinding.bind(root)
			fail("bound without its progress bar")
		} catch (e: NullPointerException) {
			assertEquals("Missing required view with ID: com.audiencemedia.app2350:id/progress_bar", e.message)
		}
	}
}
