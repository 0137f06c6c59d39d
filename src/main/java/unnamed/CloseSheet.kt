/*
 * Draws the top of a sheet: a full-width row holding a close icon button, with the parking area
 * header below it.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.RallyIconButton

@Composable
fun closeSheet(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    parkingAreaInfo: ParkingAreaInfo2?,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The close icon is taken from the dimensions that CacheHolder3.cache supplies through
            // current at composition time.
            val dimens = CacheHolder3.cache.current
            // The lambda calls onClose with no arguments; the content description gives the icon
            // its accessibility label.
            RallyIconButton(dimens.closeIcon, { onClose() }, contentDescription = "Close")
        }
        // parkingAreaInfo may be null and is passed to the header unchanged.
        ParkingAreaHeader(parkingArea = parkingAreaInfo)
    }
}
