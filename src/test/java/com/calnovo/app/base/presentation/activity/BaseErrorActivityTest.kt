/*
 * Exercises BaseErrorActivity through a minimal subclass whose whole content is one inflated
 * empty-state view. The subclass exposes the base class's show and hide calls. This lets the test
 * show the network error, hide it, and then show the unexpected error on the same view, checking
 * the title, message, image and retry listener each time. It ends by checking that destroying the
 * activity also destroys its presenter.
 */
package com.calnovo.app.base.presentation.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.viewbinding.EmptyStateViewBinding
import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.R
import com.calnovo.core.presentation.presenter.Presenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The smallest screen with an error view: its content is the empty-state view alone. */
class ErrorTestActivity : BaseErrorActivity() {
    /**
     * Set only by the presenter's onDestroy, so the test can see when the base class ends the
     * presenter.
     */
    var presenterDestroyed = false
    /**
     * Assigned in onCreate after super.onCreate, so it can be read only once the activity has been
     * created.
     */
    lateinit var emptyState: EmptyStateViewBinding

    override val presenter: Presenter = object : Presenter {
        override fun onDestroy() {
            presenterDestroyed = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).inject(this)
        super.onCreate(savedInstanceState)
        val content = FrameLayout(this)
        // Inflated against the FrameLayout without attaching it, so it gets that parent's layout
        // params, then added by hand on the next line.
        emptyState = EmptyStateViewBinding.bind(layoutInflater.inflate(R.layout.empty_state_view, content, false))
        content.addView(emptyState.root)
        setContentView(content)
    }

    /**
     * Both error calls get emptyViewLayout from the same binding whose root, title, message, image
     * and retry button the test reads.
     */
    fun networkError(listener: View.OnClickListener) = showNetworkErrorView(emptyState.emptyViewLayout, listener)

    fun unexpectedError(listener: View.OnClickListener) = showUnexpectedErrorView(emptyState.emptyViewLayout, listener)

    fun hideError() = hideErrorView()
}

@RunWith(RobolectricTestRunner::class)
class BaseErrorActivityTest {

    @Test
    fun errorViewsFillShowAndHideAndThePresenterEndsWithTheActivity() {
        val controller = Robolectric.buildActivity(ErrorTestActivity::class.java).setup()
        val activity = controller.get()
        val view = activity.emptyState
        var clicks = 0

        activity.networkError { clicks++ }
        assertEquals(View.VISIBLE, view.root.visibility)
        assertEquals(activity.getString(R.string.generic_network_error_title), view.title.text.toString())
        assertEquals(activity.getString(R.string.generic_network_error_message), view.message.text.toString())
        assertEquals(View.VISIBLE, view.message.visibility)
        // createdFromResId names the drawable resource that the image view was given.
        assertEquals(R.drawable.empty_state_no_connection, shadowOf(view.image.drawable).createdFromResId)
        view.retryButton.performClick()
        assertEquals(1, clicks)

        activity.hideError()
        assertEquals(View.GONE, view.root.visibility)

        // Adding 10 shows which listener ran: 1 from the first click plus 10 makes 11, while the
        // old listener still attached would give 2.
        activity.unexpectedError { clicks += 10 }
        assertEquals(View.VISIBLE, view.root.visibility)
        assertEquals(activity.getString(R.string.generic_error_title), view.title.text.toString())
        // The unexpected error hides the message line that the network error showed.
        assertEquals(View.GONE, view.message.visibility)
        assertEquals(R.drawable.empty_state_generic_error, shadowOf(view.image.drawable).createdFromResId)
        view.retryButton.performClick()
        assertEquals(11, clicks)

        assertFalse(activity.presenterDestroyed)
        // The presenter is still alive after pause and stop start here; only the full run to
        // destroy must end it.
        controller.pause().stop().destroy()
        assertTrue(activity.presenterDestroyed)
    }
}
