/*
 * Draws the location prompt inside a bottom sheet. LocationSheetContainer paints the sheet
 * background with rounded top corners and pads its content. The Content extension reads a
 * permission source from a composition local and collects its state. It shows a title, a
 * description, a primary button and a dismiss button, and reports its own height in dp. The
 * primary button's action depends on the permission state at the moment of the click.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.location.LocationsPermission
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.TextButton

/**
 * The sheet's frame around the location prompt: the sheet background with rounded top corners.
 */
@Composable
fun LocationSheetContainer(modifier: Modifier?, content: @Composable () -> Unit) {
    // A null modifier falls back to the empty Modifier. The background comes before the padding,
    // so the 16 dp inset lies inside the coloured rounded shape.
    Box(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .background(
                LocalColorPalette.current.background,
                RoundedCornerShape(topStart = RallyDimens.cornerRadius.button, topEnd = RallyDimens.cornerRadius.button)
            )
            .padding(16.dp)
    ) {
        // Content is placed unchanged inside the padded box.
        content()
    }
}

/**
 * The prompt shown in the sheet while location permission or the location services are missing.
 * The button asks for the permission, or opens the settings where it can no longer be asked for
 * (permanently denied) or where the services are switched on; the measured height goes to
 * onHeightChange in dp.
 */
@Composable
fun LocationPermissionContent.Content(context: Context, onDismiss: () -> Unit, onHeightChange: (Int) -> Unit) {
    // The same source serves two roles: its state chooses the button's action, and it is also what
    // the fallback branch calls.
    val source = LocationPermissionContent.contentProvider.current
    // Collection pauses while the lifecycle is below STARTED. Each new value recomposes, so the
    // click lambda sees the latest state.
    val permission by source.state.collectAsStateWithLifecycle()
    // The density is captured here because onSizeChanged reports pixels.
    val density = LocalDensity.current
    // The height is converted to dp and truncated to an int. For example, 420 px at density 2.625
    // gives 160.0 dp, reported as 160, and 421 px also gives 160.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged { onHeightChange(with(density) { it.height.toDp().value.toInt() }) },
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The title and description stay the same whatever the permission state.
        Text(
            text = stringResource(R.string.device_location_services_is_off_title),
            style = LocalAppTypography.current.bodyEmphasisMedium,
            color = LocalColorPalette.current.primaryText
        )
        Text(
            text = stringResource(R.string.device_location_services_is_off_description),
            style = LocalAppTypography.current.bodyMedium,
            color = LocalColorPalette.current.secondaryText
        )
        // The click reads the permission state only when tapped, not when composed.
        PrimaryButton(
            text = stringResource(R.string.enable_location_services),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                when (permission) {
                    // With every permission granted, only the device's location service can be
                    // missing, so this opens the location source settings.
                    LocationsPermission.ALL_GRANTED ->
                        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

                    // A permanent denial means the request can no longer be asked for. This opens
                    // this app's own details page instead, through a "package:" URI built from its
                    // package name.
                    LocationsPermission.ALL_PERMANENT_DENIED, LocationsPermission.FINE_PERMANENT_DENIED ->
                        context.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null)
                            )
                        )

                    else -> source.subscribe { }
                }
            }
        )
        // Dismissing only calls onDismiss; nothing here hides the sheet itself.
        TextButton(
            text = stringResource(R.string.device_location_services_dismiss_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = onDismiss
        )
    }
}
