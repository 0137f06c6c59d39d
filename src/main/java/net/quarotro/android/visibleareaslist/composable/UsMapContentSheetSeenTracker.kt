/*
 * Records an analytics event that the sheet was seen, with its content type and a country code.
 * The list of visible areas is fixed when the object is built. The content type and the paddings
 * flag are read from the shared Compose state each time the object is invoked.
 */
package net.quarotro.android.visibleareaslist.composable

import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.visibleareaslist.util.ContentType
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.MutableState
import unnamed.USMapContentSheetState
import unnamed.UsMapContentSheetSeenEvent

internal class UsMapContentSheetSeenTracker(
    private val visibleAreas: ImmutableList<ParkingAreaMapFeature>?,
    private val viewModel: USMapContentSheetViewModel,
    private val state: MutableState<USMapContentSheetState>,
) {
    operator fun invoke() {
        // Nothing is recorded until the paddings flag in the shared state is set.
        if (state.value.paddingsInitialized) {
            // The country code comes from the first visible area. Because let is called without a
            // safe call, the block still runs when the list is null or empty. In that case the
            // code is null and is then sent as an empty string.
            visibleAreas?.firstOrNull()?.countryCode.let { countryCode ->
                val contentType = state.value.contentType
                val tracker = viewModel.usContentSheetTracker
                tracker.analyticsRecorder.track(
                    event = UsMapContentSheetSeenEvent(
                        countryCode = countryCode ?: "",
                        contentType = when (contentType) {
                            // This mirrors the swipe event's mapping: the three permission types
                            // merge into LocationPermissions, and TooManyZones reports as
                            // TooManyAreas.
                            ContentType.List -> UsMapContentSheetSeenEvent.MapContentType.VisibleAreaList
                            ContentType.NoAreasFound -> UsMapContentSheetSeenEvent.MapContentType.NoAreasFound
                            ContentType.PreciseLocationPermissions,
                            ContentType.LocationPermissions,
                            ContentType.SystemLocation,
                            -> UsMapContentSheetSeenEvent.MapContentType.LocationPermissions
                            ContentType.ZoomIn -> UsMapContentSheetSeenEvent.MapContentType.ZoomIn
                            ContentType.TooManyZones -> UsMapContentSheetSeenEvent.MapContentType.TooManyAreas
                        }
                    )
                )
            }

        }
    }
}
