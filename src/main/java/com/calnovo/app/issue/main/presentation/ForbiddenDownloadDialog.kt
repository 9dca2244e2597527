/*
 * Shows an alert with two buttons and reports the user's choice to an optional listener. The
 * positive button calls onDialogCancelIssueSuccess. The negative button and cancelling (back or a
 * tap outside) both call onDialogClosed. The listener is a plain property, so it is lost if the
 * fragment is recreated, and calls are skipped while it is null.
 */
package com.calnovo.app.issue.main.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.audiencemedia.app2350.R

/** Tells the user that the issue may not be downloaded; they cancel it or close the dialog. */
class ForbiddenDownloadDialog : DialogFragment() {

    interface ForbiddenDownloadListener {
        fun onDialogCancelIssueSuccess()
        fun onDialogClosed()
    }

    var forbiddenDownloadDialogListener: ForbiddenDownloadListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(R.string.forbidden_download_title)
        .setMessage(R.string.forbidden_download_message)
        .setPositiveButton(R.string.forbidden_download_cancel_issue) { _, _ ->
            forbiddenDownloadDialogListener?.onDialogCancelIssueSuccess()
        }
        .setNegativeButton(R.string.forbidden_download_close) { _, _ -> forbiddenDownloadDialogListener?.onDialogClosed() }
        .create()

    /**
     * Back and a tap outside do not go through the buttons, so this override is what reports them
     * as onDialogClosed.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        forbiddenDownloadDialogListener?.onDialogClosed()
    }

    companion object {
        const val TAG = "ForbiddenDownloadDialog"

        fun newInstance() = ForbiddenDownloadDialog()
    }
}
