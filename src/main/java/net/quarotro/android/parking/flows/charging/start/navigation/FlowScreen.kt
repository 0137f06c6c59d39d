package net.quarotro.android.parking.flows.charging.start.navigation

/**
 * The screens of the start-charging flow the router decides the next step from.
 */
enum class FlowScreen {
    SELECT_PLUG,
    SET_TIME,
    INCLUDE_PARKING,
    AREA_INFO,
    CONFIRMATION,
}
