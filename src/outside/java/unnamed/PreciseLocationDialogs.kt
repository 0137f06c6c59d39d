/*
 * Fills TitleWithSubtitle with four ParkingAreaResourceIds strings. onEnablePressed is wired to
 * the button and onDismissPressed to the cancel action. onHeightChange and modifier are passed
 * through unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PreciseLocationDialog(
    onEnablePressed: () -> Unit,
    onDismissPressed: () -> Unit,
    modifier: Modifier = Modifier,
    onHeightChange: (heightDp: Int) -> Unit
) {
    TitleWithSubtitle(
        title = stringRes(ParkingAreaResourceIds.precise_location_is_off),
        paragraph = stringRes(ParkingAreaResourceIds.enable_precise_location_subtitle),
        onHeightChange = onHeightChange,
        modifier = modifier,
        buttonLabel = stringRes(ParkingAreaResourceIds.enable_precise_location_services),
        onButtonClick = onEnablePressed,
        cancelLabel = stringRes(ParkingAreaResourceIds.device_location_services_dismiss_button),
        onCancelClick = onDismissPressed
    )
}
