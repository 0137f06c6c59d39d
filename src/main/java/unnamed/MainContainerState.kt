package unnamed

import net.quarotro.android.homemap.ui.MenuCommands

data class MainContainerState(
    val showBlockingLoading: Boolean,
    val enableInitialRecenterMode: Boolean,
    /**
     * Activates searching
     */
    val activateSearch: SingleEvent<Boolean>?,
    /**
     * Display menu when SingleEvent triggers
     * */
    val activateMenu: SingleEvent<MenuCommands>?,
    /**
     * Focus map on specific point
     * */
    val focusOnPoint: SingleEvent<AddressSearchResult>?,
    /**
     * Show ongoing parking or active session
     */
    val showOngoingParkingOrActiveSessions: SingleEvent<Long?>?,
) {
    // The always-null entries still take their slots in hashing and printing.
    override fun hashCode(): Int {
        var result = showBlockingLoading.hashCode()
        result = 31 * result + enableInitialRecenterMode.hashCode()
        result = 31 * result + (activateSearch?.hashCode() ?: 0)
        result = 31 * result + (activateMenu?.hashCode() ?: 0)
        result = 31 * result + (focusOnPoint?.hashCode() ?: 0)
        // handleSpotParkingFlow, activateManualAnprRedesignedParking, showAnprActivationData, showParkingAreaInfo
        result = 31 * 31 * 31 * 31 * result
        result = 31 * result + (showOngoingParkingOrActiveSessions?.hashCode() ?: 0)
        // showUserBlockedDialog
        return 31 * result
    }

    /**
     * The null fields appear in the text with fixed values, so the output keeps the full field
     * list.
     */
    override fun toString(): String =
        "MainContainerState(showBlockingLoading=$showBlockingLoading, enableInitialRecenterMode=$enableInitialRecenterMode, activateSearch=$activateSearch, activateMenu=$activateMenu, focusOnPoint=$focusOnPoint, handleSpotParkingFlow=null, activateManualAnprRedesignedParking=null, showAnprActivationData=null, showParkingAreaInfo=null, showOngoingParkingOrActiveSessions=$showOngoingParkingOrActiveSessions, showUserBlockedDialog=null)"
}
