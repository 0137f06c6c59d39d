package unnamed

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/**
 * The multi-choice page's plate row (declared nowhere; written from its caller,
 * ParkingAreaSelectionScreen's plate section): the selected plate, or an empty row when there is
 * none; a tap opens the vehicle selection.
 */
@Composable
fun LicensePlateHeaderUnavailable(onVehicleSelect: () -> Unit, plate: String?) {
    RallyList(
        items = persistentListOf(
            RallyListItem.Standard(
                title = RallyListItem.Title.Text(plate ?: "", null),
                onClick = onVehicleSelect,
            ),
        ),
    )
}
