/*
 * Shows a price breakdown and converts a Mapbox camera state into a map position. When credit is
 * non-null and nonzero, three rows appear: credit, amount to pay and remaining credit. Otherwise a
 * single total row appears.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.mapbox.maps.CameraState

@Composable
fun CreditSummary(
    total: Double?,
    credit: Double?,
    amountToPay: Double?,
    remaining: Double?,
    currency: String?,
) {
    // Null credit and exactly 0.0 both take the total branch, but a negative credit such as -5.0
    // still shows the three rows; missing amounts show as 0.0 and a missing currency as "".
    if (credit != null && credit != 0.0) {
        showAmount("Credit", credit, currency ?: "", style = LocalContentColor.current.bodyMedium)
        showAmount("Amount to pay", amountToPay ?: 0.0, currency ?: "", style = LocalContentColor.current.bodyEmphasisMedium)
        showAmount("Remaining credit", remaining ?: 0.0, currency ?: "", style = LocalContentColor.current.bodyMedium)
    } else {
        showAmount(
            label = stringRes(PriceStringIds.total),
            amount = total ?: 0.0,
            currency = currency ?: "",
            style = LocalContentColor.current.bodyEmphasisMedium,
        )
    }
}
private const val DefaultSequence = 0
private const val DefaultRevision = 0
/**
 * Only center latitude and longitude, zoom and bearing are copied.
 */
internal fun CameraState.toCameraPosition(): PositionOnMapImpl =
    PositionOnMapImpl(
        latitude = center.latitude(),
        longitude = center.longitude(),
        zoom = zoom,
        bearing = bearing,
    )
