/*
 * Small composables for the vehicle details page: the top bar and the texts placed inside its
 * buttons and badge. Each takes its text from string resources and its style from
 * LocalAppTypography, and leaves clicks and containers to the caller.
 */
package net.quarotro.android.camerapark.vehicledetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import net.quarotro.android.camerapark.R
import unnamed.AppDimensions
import unnamed.LocalAppTypography
import unnamed.LocalIcons

/** The vehicle details page's top bar: its title and the back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VehicleDetailsTopBar(
	scrollBehavior: TopAppBarScrollBehavior,
	onNavigateBack: () -> Unit,
) {
	// scrollBehavior only works if the caller also attaches its nestedScrollConnection to the
	// page's scrolling content; the bar then reacts to that scroll.
	TopAppBar(
		title = { Text(text = stringResource(R.string.camerapark_flow_vehicle_details_header)) },
		navigationIcon = {
			IconButton(onClick = onNavigateBack) {
				Icon(painter = painterResource(LocalIcons.current.arrowLeft), contentDescription = null)
			}
		},
		scrollBehavior = scrollBehavior,
	)
}

/** The change-account button's label. */
@Composable
internal fun ChangeButtonContent() {
	// Only the label is drawn here; the caller's button owns the click.
	Text(
		text = stringResource(R.string.camerapark_flow_vehicle_details_change_account_button),
		style = LocalAppTypography.current.buttonText,
	)
}

/** The deactivate button's label. */
@Composable
internal fun DeactivateButtonContent() {
	Text(
		text = stringResource(R.string.camerapark_flow_vehicle_details_disable_button),
		style = LocalAppTypography.current.buttonText,
	)
}

/** The heading's badge: camera parking is active for the car. */
@Composable
internal fun BadgeContent() {
	// White is fixed here rather than taken from the theme, so the text depends on the badge
	// background the caller draws behind it.
	Text(
		text = stringResource(R.string.camerapark_flow_select_vehicle_active_text),
		modifier = Modifier.padding(horizontal = AppDimensions.spacing.regular),
		color = Color.White,
		style = LocalAppTypography.current.bodyEmphasisSmall,
	)
}
