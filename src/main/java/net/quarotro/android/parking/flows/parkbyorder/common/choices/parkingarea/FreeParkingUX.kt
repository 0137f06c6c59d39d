package net.quarotro.android.parking.flows.parkbyorder.common.choices.parkingarea

/**
 * How a park-by-order area treats a parking whose price is zero, by the name the area gives it.
 */
enum class FreeParkingUX {
    MUST_START_FREE_PARKING,
    PREVENT_START_FREE_PARKING,
    OPTIONAL_START_FREE_PARKING,
}
