/*
 * Holds what a start/stop parking card shows for one parking and its vehicle, filling both
 * ParkingVehicleCard and StartStopCardInfo.
 */
package unnamed

/**
 * isPlateListItemForParkingFlowsEnabled is a function, so its value is computed each time it is
 * called rather than fixed at construction.
 */
data class StartStopCardState(
    val parkingId: Long,
    override val licenseNumber: String,
    override val nickname: String?,

    override val parkingAreaNumber: String,

    override val parkingAreaName: String,

    override val timer: String,

    override val endTime: String?,
    override val make: String?,
    override val model: String?,
    override val isBlacklisted: Boolean,
    override val countryCode: String?,

    override val regionCode: String?,

    override val isPlateListItemForParkingFlowsEnabled: () -> Boolean,
    override val changeable: Boolean = false,
    override val isDefault: Boolean = false,
    override val isDefaultVehicleEnabled: Boolean = false
) : ParkingVehicleCard, StartStopCardInfo {
    /**
     * Always null for every instance, whatever the constructor received.
     */
    override val secondaryLabel: String?
        get() = null

    /**
     * Always false for every instance.
     */
    override val isVisible: Boolean
        get() = false
}
