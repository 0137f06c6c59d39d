package unnamed

import androidx.compose.runtime.Composable

/**
 * List item showing the parking area check text of the barrier flow.
 */
val parkingBarrierCheckItemContent: @Composable RowContent.() -> Unit = {
    Text(
        text = StringResource(StringResId.parking_barrier_check_parking_area),
        color = LocalColorPalette.current.text,
        style = LocalAppTypography.current.body,
    )
}
