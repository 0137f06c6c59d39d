package unnamed

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo

/**
 * Holds both the full and filtered plug lists, so clearing the search filter can restore the
 * filtered lists from the full ones without reloading the area.
 */
data class PlugListState(
    val areaId: Long,
    val areaName: String,
    val areaNumber: Long,
    val areaType: String,
    val areaCountryCode: String?,
    val operatorMessage: String?,
    val parkingTypes: List<String>,
    val fullAvailablePlugList: List<PlugStatusInfo>,
    val fullUnavailablePlugList: List<PlugStatusInfo>,
    val filteredAvailablePlugList: List<PlugStatusInfo>,
    val filteredUnavailablePlugList: List<PlugStatusInfo>,
    val selectedPlug: PlugStatusInfo,
    val uiLogicState: UiLogicState,
    val linkedParkingAreaId: Long?,
    val areaDataLoaded: Boolean,
    val longitude: Double?,
    val latitude: Double?,
    val plugListSearchFilterEnabled: Boolean,
    val searchFilterString: String,
    val showReliabilityInfo: Boolean,
    val shouldAutoShowReliabilityInfoScreen: Boolean,
    val showParkingIncludedBanner: Boolean,
    val shouldForceParkingFlow: Boolean,
)
