/*
 * Immutable state for a parking card that implements two card interfaces. Most fields are
 * overrides. parkingId, progress, showAsCharging and showCardActions are this class's own, and the
 * changeable and default-vehicle flags are false unless passed.
 */
package unnamed

import kotlin.jvm.functions.Function0

/**
 * isPlateListItemForParkingFlowsEnabled is a function, and it takes part in the generated equals.
 * Two states holding different lambda instances therefore compare unequal.
 */
data class SetEndTimeCardState(
    val parkingId: Long,
    val progress: Float,
    override val licenseNumber: String,
    override val nickname: String?,
    override val parkingAreaNumber: String,
    override val parkingAreaName: String,
    override val timer: String,
    override val endTime: String?,
    val showAsCharging: Boolean,
    val showCardActions: Boolean,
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
     * Always null. It has no override modifier, so it is a plain member of this class and not part
     * of either interface.
     */
    val vin: String? get() = null

    /**
     * This card has no secondary label.
     */
    override val secondaryLabel: String? get() = null
}
