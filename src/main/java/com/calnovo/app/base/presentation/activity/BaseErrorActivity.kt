/*
 * Adds an error state to BaseActivityOld: a layout passed in is searched for its title, message,
 * image and button views, which are cached in fields and filled from resource ids.
 * showNetworkErrorView and showUnexpectedErrorView are presets of showErrorViewWith, and
 * hideErrorView hides the last cached layout. Subclasses supply the presenter, whose onDestroy
 * runs after the activity's own.
 */
package com.calnovo.app.base.presentation.activity

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import extensions.hide
import extensions.show
import com.audiencemedia.app2350.R
import com.calnovo.core.presentation.presenter.Presenter

abstract class BaseErrorActivity : BaseActivityOld() {

    private var errorView: View? = null
    private var errorViewButton: Button? = null
    private var errorViewImage: ImageView? = null
    private var errorViewMessage: TextView? = null
    private var errorViewTitle: TextView? = null

    abstract val presenter: Presenter?

    protected fun hideErrorView() {
        errorView?.visibility = View.GONE
    }

    public override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    protected fun showErrorViewWith(
        @StringRes title: Int,
        @StringRes message: Int?,
        @StringRes button: Int?,
        @DrawableRes image: Int,
        errorView: ConstraintLayout?,
        listener: View.OnClickListener
    ) {
        // Views are cached only from a layout that has a parent; a null or detached layout leaves
        // the earlier cache in place, so the later steps fill the views found last time.
        errorView?.let { currentErrorView ->
            if (currentErrorView.parent != null) {
                // The field is named explicitly because the parameter shadows it.
                this@BaseErrorActivity.errorView = currentErrorView
                errorViewButton = currentErrorView.findViewById(R.id.empty_state_view_cta_b)
                errorViewImage = currentErrorView.findViewById(R.id.empty_state_view_image_iv)
                errorViewTitle = currentErrorView.findViewById(R.id.empty_state_view_title_tv)
                errorViewMessage = currentErrorView.findViewById(R.id.empty_state_view_message_tv)
            }
            currentErrorView.show()
        }

        // Nothing is filled unless the title, image and button views were all found.
        errorViewTitle?.let { currentErrorViewTitle ->
            errorViewImage?.let { currentErrorViewImage ->
                errorViewButton?.let { currentErrorViewButton ->
                    currentErrorViewTitle.setText(title)
                    if (message != null) {
                        errorViewMessage?.setText(message)
                        errorViewMessage?.show()
                    } else {
                        errorViewMessage?.hide()
                    }
                    currentErrorViewImage.setImageResource(image)

                    // With a null button id the button keeps whatever text it already had.
                    if (button != null) {
                        currentErrorViewButton.setText(button)
                    }

                    currentErrorViewButton.setOnClickListener(listener)
                }
            }
        }
    }

    protected fun showNetworkErrorView(
        errorView: ConstraintLayout?,
        listener: View.OnClickListener
    ) {
        // Network preset: title and message shown, button text unchanged, no-connection image.
        showErrorViewWith(
            R.string.generic_network_error_title,
            R.string.generic_network_error_message,
            null,
            R.drawable.empty_state_no_connection,
            errorView,
            listener
        )
    }

    protected fun showUnexpectedErrorView(
        errorView: ConstraintLayout?,
        listener: View.OnClickListener
    ) {
        // Unexpected preset: the null message hides the message view, leaving only the title and
        // the generic error image.
        showErrorViewWith(
            R.string.generic_error_title,
            null,
            null,
            R.drawable.empty_state_generic_error,
            errorView,
            listener
        )
    }
}
