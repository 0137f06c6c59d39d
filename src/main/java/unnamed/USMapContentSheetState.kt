package unnamed

import kotlinx.collections.immutable.ImmutableList
import net.quarotro.android.location.LocationsPermission
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature
import net.quarotro.android.visibleareaslist.util.ContentType
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import net.quarotro.android.visibleareaslist.util.VisibleAreasListTitles

/**
 * @param messageDismissed defines if the message has been dismissed
 * @param expandedTopPadding distance from the top of the screen when the sheet is expanded
 * */
data class USMapContentSheetState(
    val title: VisibleAreasListTitles,
    val titleText: Int,
    val paddingsInitialized: Boolean = false,
    val messageDismissed: Boolean = false,
    val isLocationEnabled: Boolean,
    val locationPermissionState: LocationsPermission,
    val visibleAreas: ImmutableList<VisibleAreasDomainModel>,
    val superZonesOnScreen: ImmutableList<SuperZoneMapFeature>,
    val position: USMapContentSheetAnchors,
    val messageViewState: MessageViewState,
    val zoom: Double,
    val collapsedTopPadding: Float = 0f,
    val midTopPadding: Float = 0f,
    val expandedTopPadding: Float = 0f,
    val shouldShowVisibleAreasList: Boolean,
    val contentType: ContentType,
)
