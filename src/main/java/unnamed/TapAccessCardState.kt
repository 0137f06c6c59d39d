/*
 * Carries the plate, vehicle and parking area fields of an EndTimeItem for one parking id.
 * Selection is always off and there is never an end time. Whether the entry is enabled comes from
 * a supplied function.
 */
package unnamed

data class TapAccessCardState(
    val parkingId: Long,
    override val timer: String,
    override val licenseNumber: String,
    override val nickname: String?,
    override val parkingAreaNumber: String,
    override val parkingAreaName: String,
    override val operatorName: String?,
    override val make: String?,
    override val model: String?,
    override val isBlacklisted: Boolean,
    override val countryCode: String?,
    override val regionCode: String?,
    private val isPlateListItemForParkingFlowsEnabled: () -> Boolean,
    override val changeable: Boolean = false,
    override val isDefault: Boolean = false,
    override val isDefaultVehicleEnabled: Boolean = false
) : EndTimeItem {
    override val isSelectable = false

    override val endTime: String? = null

    /**
     * The function itself is exposed, not its result, so the flag is read each time enabledCheck
     * is invoked. Because the function is a constructor property of a data class, it also takes
     * part in equals.
     */
    override val enabledCheck = isPlateListItemForParkingFlowsEnabled
}
