/*
 * Builds and shows AlertDialogs on the injected context; each method returns the dialog it shows,
 * so callers can dismiss it. showDialog is the general form: a null title or button resource
 * leaves that part out. showErrorDialog is showDialog with only a message and OK. The other
 * methods fix which buttons appear. A button with a null listener still shows and only closes the
 * dialog.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.audiencemedia.app2350.R
import javax.inject.Inject

/** Shows the app's alert dialogs on an activity; each button calls its listener. */
class DialogNavigator @Inject constructor(private val context: Context) {

	fun showDialog(
		messageRes: Int,
		titleRes: Int? = null,
		positiveButtonRes: Int = android.R.string.ok,
		negativeButtonRes: Int? = null,
		neutralButtonRes: Int? = null,
		positiveListener: DialogInterface.OnClickListener? = null,
		negativeListener: DialogInterface.OnClickListener? = null,
		neutralListener: DialogInterface.OnClickListener? = null,
	): AlertDialog = AlertDialog.Builder(context).setMessage(messageRes).apply {
		titleRes?.let { setTitle(it) }
		setPositiveButton(positiveButtonRes, positiveListener)
		// Negative and neutral buttons appear only when their resource is given. The positive
		// button is always shown and defaults to the platform's OK.
		negativeButtonRes?.let { setNegativeButton(it, negativeListener) }
		neutralButtonRes?.let { setNeutralButton(it, neutralListener) }
	}.show()

	fun showTextDialog(
		message: String,
		titleRes: Int? = null,
		positiveButtonRes: Int = android.R.string.ok,
		positiveListener: DialogInterface.OnClickListener? = null,
		negativeListener: DialogInterface.OnClickListener? = null,
	): AlertDialog = AlertDialog.Builder(context).setMessage(message).apply {
		titleRes?.let { setTitle(it) }
		setPositiveButton(positiveButtonRes, positiveListener)
		// Unlike showDialog, this method always adds the Cancel button, whether or not
		// negativeListener is given.
		setNegativeButton(R.string.cancel, negativeListener)
	}.show()

	fun showErrorDialog(messageRes: Int): AlertDialog = showDialog(messageRes)

	fun showConfirmationDialog(
		titleResId: Int,
		positiveResId: Int,
		positiveClickListener: DialogInterface.OnClickListener,
		negativeClickListener: DialogInterface.OnClickListener,
	): AlertDialog = AlertDialog.Builder(context)
		.setTitle(titleResId)
		.setPositiveButton(positiveResId, positiveClickListener)
		.setNegativeButton(R.string.cancel, negativeClickListener)
		.show()

	fun showMessageDialog(message: String, positiveClickListener: DialogInterface.OnClickListener): AlertDialog =
		AlertDialog.Builder(context)
			.setMessage(message)
			.setPositiveButton(android.R.string.ok, positiveClickListener)
			.show()
}
