package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R
import net.quarotro.rally.components.OutlinedButton

/**
 * The charging area page's directions button (declared nowhere; written from its caller, the area's confirm section
 * in areainfo/ChargingAreaInfoContent.kt, which hands it the page's navigate action): the area info's "direction" text
 * after the directions icon (the compiled content, unnamed/DirectionIconButtonContent.kt, tints both alike).
 */
@Composable
fun ChargingInfoButton(onClick: () -> Unit) {
    OutlinedButton(
        text = stringResource(ChargingResourceIds.charging_flow_area_info_direction),
        onClick = onClick,
        icon = R.drawable.directions,
    )
}
