/*
 * Checks under Robolectric that the Google Play error dialog shows its title and description, and
 * that its OK button and a back press each call onDismiss once. A rule chain registers the bare
 * host activity with the shadow package manager before the compose rule starts it, so the
 * outer-then-inner order matters. The dialog is shown only while a Compose state flag is set, and
 * onDismiss clears that flag. Dismissing therefore removes the dialog, and setting the flag again
 * brings it back for the second path.
 */
package com.calnovo.app.aycr.subscriptionpage.presentation.components

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.audiencemedia.app2350.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GooglePlayErrorDialogTest {

    /**
     * Not annotated as a rule itself: it runs only inside the chain below, after the activity has
     * been registered.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    /** The rule's host activity is in no manifest: register it before the rule starts it. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = RuntimeEnvironment.getApplication()
                // Without this entry the compose rule could not launch ComponentActivity, since no
                // manifest declares it.
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }).around(composeRule)

    @Test
    fun showsTheErrorAndBothOkAndDismissingCallOnDismiss() {
        // Compose state: setting it from the test recomposes the content, which adds or removes
        // the dialog.
        var shown by mutableStateOf(true)
        var dismissed = 0
        composeRule.setContent {
            if (shown) {
                GooglePlayErrorDialog(onDismiss = { dismissed++; shown = false })
            }
        }
        val title = composeRule.activity.getString(R.string.error_google_iap_title)

        composeRule.onNodeWithText(title).assertIsDisplayed()
        composeRule.onNodeWithText(composeRule.activity.getString(R.string.error_google_iap_description)).assertIsDisplayed()
        composeRule.onNodeWithText(composeRule.activity.getString(android.R.string.ok)).performClick()
        composeRule.onNodeWithText(title).assertDoesNotExist()
        assertEquals(1, dismissed)

        // Sets the flag on the UI thread once composition is idle, so the dialog is back before
        // the next assertion.
        composeRule.runOnIdle { shown = true }
        composeRule.onNodeWithText(title).assertIsDisplayed()
        // The back press goes to the platform dialog that hosts the composable, found as the
        // latest shadow dialog, and must run on the UI thread.
        composeRule.runOnUiThread { ShadowDialog.getLatestDialog().onBackPressed() }
        composeRule.onNodeWithText(title).assertDoesNotExist()
        assertEquals(2, dismissed)
    }
}
