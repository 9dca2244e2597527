/*
 * Shows the profile tab as a scrolling Compose column of rows whose titles, visibility and click
 * handlers come from ProfileViewModel. The fragment owns the model and passes it into
 * ProfileScreen. It also asks the model to reload the account title on each resume, and pressed
 * rows call back into the model's handlers.
 */
package com.calnovo.app.profile.main.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.compose.viewModel
import com.audiencemedia.app2350.R
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import com.calnovo.styles.CalnovoTheme
import extensions.composeView

/** The profile tab of the home screen. */
class ProfileFragment : Fragment() {

	/**
	 * Scoped to this fragment, so it outlives configuration changes and is the one instance used
	 * by both the screen and onResume.
	 */
	private val model: ProfileViewModel by viewModels()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		composeView { ProfileScreen(model) }

	override fun onResume() {
		super.onResume()
		// Read on each return, so a sign-in or sign-out made elsewhere shows.
		model.loadAccountTitle()
	}
}

/**
 * The default viewModel() applies only when no model is passed, and ProfileFragment always passes
 * its own.
 */
@Composable
internal fun ProfileScreen(
	model: ProfileViewModel = viewModel(),
) {
	Column(
		modifier = Modifier.verticalScroll(rememberScrollState()),
		verticalArrangement = Arrangement.SpaceEvenly
	) {
		TopAppBar(
			title = { Text(stringResource(R.string.profile_title)) },
			backgroundColor = CalnovoTheme.Colors.AppBarBackground
		)
		// The account row always shows. Its title comes from the model, not a string resource, so
		// it can change after loadAccountTitle.
		ProfileItemRow(
			model.accountTitle,
			icon = R.drawable.ic_account,
			onItemPress = model::onAccountClick
		)
		// Optional rows appear only when the matching model flag is true. The GIAP migration and
		// payment summary rows share a title but differ in icon and handler.
		if (model.showGiapMigrationInfo) {
			ProfileItemRow(
				stringResource(R.string.profile_paymentinformation),
				icon = R.drawable.ic_restore_purchases,
				onItemPress = model::onGiapMigrationClick
			)
		}
		if (model.showPaymentSummary) {
			ProfileItemRow(
				stringResource(R.string.profile_paymentinformation),
				icon = R.drawable.ic_subscriptions,
				onItemPress = model::onPaymentSummaryClick
			)
		}
		if (model.showFavorites) {
			ProfileItemRow(
				stringResource(R.string.profile_favorites),
				icon = R.drawable.ic_favorite,
				onItemPress = model::onFavoritesClick
			)
		}
		// The preferences, support and about rows always show.
		ProfileItemRow(
			stringResource(R.string.profile_preferences),
			icon = R.drawable.ic_settings,
			onItemPress = model::onPreferencesClick
		)
		ProfileItemRow(
			stringResource(R.string.profile_support),
			icon = R.drawable.ic_help,
			onItemPress = model::onSupportClick
		)
		ProfileItemRow(
			stringResource(R.string.profile_about),
			icon = R.drawable.ic_info,
			onItemPress = model::onAboutClick
		)
		// The newsstand row shows the model's name and icon URL, and passes a modifier that clips
		// to a circle at 20 dp.
		if (model.showNewsstandSelector) {
			ProfileItemRow(
				stringResource(R.string.profile_store),
				label = model.newsstandName,
				iconUrl = model.newsstandIcon,
				onItemPress = model::onNewsstandSelectorClick,
				modifier = Modifier.clip(CircleShape).size(20.dp)
			)
		}
	}
}
