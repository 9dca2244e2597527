/*
 * Drives the library tab of the home screen end to end. It seeds the library store with two issues
 * and opens HomeActivity on the library menu item, then finds the row order from the vertical
 * positions of the titles. Picking the alphabetical sort in LibrarySortDialog must swap the rows.
 * Archiving the first row from its options sheet must then put that issue's key in the store's
 * archived set.
 */
package com.calnovo.app.library

import android.view.View
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.audiencemedia.app2350.App
import com.audiencemedia.app2350.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.main.presentation.view.IssueOptionsBottomSheet
import com.calnovo.app.library.data.LibraryIssueKey
import com.calnovo.app.library.presentation.view.custom.LibrarySortDialog
import model.LibraryIssue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryTabTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Top edge of the title in root coordinates: a smaller value means a higher row.
     */
    private fun top(title: String) = compose.onNodeWithText(title).getUnclippedBoundsInRoot().top

    @Test
    fun pickingASortingInTheSortDialogReordersTheList() {
        val app = RuntimeEnvironment.getApplication()
        // Seeded before the activity starts, so the first composition already shows both issues.
        App.from(app).component.libraryStore().replaceAll(listOf(LibraryIssue(1, 1, "Zoology"), LibraryIssue(2, 2, "Architecture")))
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.getCallingIntent(app, R.id.menu_library))
            .setup().get()
        compose.waitForIdle()
        // Before sorting, Zoology is above Architecture even though it comes later alphabetically.
        assertTrue(top("Zoology") < top("Architecture"))

        compose.onNodeWithText(app.getString(R.string.my_library_sort)).performClick()
        compose.waitForIdle()
        val dialog = home.supportFragmentManager.findFragmentByTag(LibrarySortDialog.TAG) as LibrarySortDialog
        // The sort dialog is a view-based fragment found by its tag, so the option is clicked
        // through its view.
        dialog.requireView().findViewById<View>(R.id.alphabetical_sort_type).performClick()
        compose.waitForIdle()
        assertTrue(top("Architecture") < top("Zoology"))

        // The first row's options sheet reaches the view model: archive moves the issue to the archive.
        compose.onAllNodesWithText(app.getString(R.string.my_library_issue_options))[0].performClick()
        compose.waitForIdle()
        // single() also checks that exactly one options sheet is open; after the sort its row is
        // Architecture, key (2, 2).
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<IssueOptionsBottomSheet>().single()
        sheet.requireView().findViewById<View>(R.id.issue_options_archive).performClick()
        assertEquals(setOf(LibraryIssueKey(2, 2)), App.from(app).component.libraryStore().archived.value)
    }
}
