/*
 * Gathers small Android helpers: a tablet check, a walk from a context to its activity, a Compose
 * host for fragments, visibility shortcuts and a snackbar builder.
 */
package extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * Uses the smallest screen width, which doesn't change on rotation, so a device at 800dp counts as
 * a tablet in both orientations.
 */
val Context.isTablet: Boolean
	get() = resources.configuration.smallestScreenWidthDp >= 600

/**
 * Unwraps ContextWrapper layers recursively until it reaches an Activity. It returns null for a
 * context that wraps none, such as the application context.
 */
fun Context.findActivity(): Activity? = when (this) {
	is Activity -> this
	is ContextWrapper -> baseContext.findActivity()
	else -> null
}

/** A fragment's view that shows [content] in the MaterialTheme until the fragment's view is destroyed. */
fun Fragment.composeView(content: @Composable () -> Unit): View =
	ComposeView(requireContext()).apply {
		// Ties disposal to the view tree's lifecycle owner, so the composition ends with the
		// fragment's view rather than with the fragment.
		setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
		setContent { MaterialTheme(content = content) }
	}

fun View.show() {
	visibility = View.VISIBLE
}

/**
 * GONE rather than INVISIBLE, so the view also gives up its layout space.
 */
fun View.hide() {
	visibility = View.GONE
}

object ViewUtils {
	fun show(view: View) = view.show()

	fun hide(view: View) = view.hide()
}

object SnackbarHelper {
	/** A snackbar over the activity's content, or null when it has none. [actionRes] 0 means no action. */
	fun make(
		activity: Activity,
		message: String,
		duration: Int,
		actionRes: Int,
		actionListener: View.OnClickListener?,
		callback: Snackbar.Callback?,
	): Snackbar? {
		val content = activity.findViewById<View>(android.R.id.content) ?: return null
		return Snackbar.make(content, message, duration).apply {
			if (actionRes != 0) setAction(actionRes, actionListener)
			callback?.let { addCallback(it) }
		}
	}
}
