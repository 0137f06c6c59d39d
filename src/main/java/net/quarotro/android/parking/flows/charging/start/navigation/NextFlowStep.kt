package net.quarotro.android.parking.flows.charging.start.navigation

/**
 * Where the start-charging flow goes next: to time setting, the include-parking choice, the
 * confirmation, back, or nowhere.
 */
enum class NextFlowStep {
    SET_TIME,
    INCLUDE_PARKING,
    CONFIRMATION,
    BACK,
    NONE,
}
