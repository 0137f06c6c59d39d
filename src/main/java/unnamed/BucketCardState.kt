/*
 * Immutable state for one parking's vehicle card, serving both ParkingVehicleCard and
 * StartStopCardInfo. Most values are passed in. The changeable, isDefault and
 * isDefaultVehicleEnabled flags default to false when omitted.
 */
package unnamed

data class BucketCardState(
    val parkingId: Long,
    val isScheduled: Boolean,
    val scheduledStart: Long,
    override val licenseNumber: String,
    override val nickname: String?,
    override val parkingAreaNumber: String,
    override val parkingAreaName: String,
    val progress: Float,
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
    override val isDefaultVehicleEnabled: Boolean = false,
) : ParkingVehicleCard, StartStopCardInfo {
    /**
     * Fixed for every instance rather than passed in: no secondary label and no border, whatever
     * the other inputs.
     */
    override val secondaryLabel: String?
        get() = null

    override val isBorderProvided: Boolean
        get() = false
}
