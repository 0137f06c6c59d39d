/*
 * Holds the display values for one parked vehicle in the ticket takeover card and implements
 * EndTimeItem with a fixed read-only profile. The constructor supplies the item's fields, and the
 * flag provider is passed on unchanged as enabledCheck. Equality, hashing and text output are
 * written by hand over the constructor values.
 */
package unnamed

/**
 * Represents the state within the ticket takeover card.
 */
public class TicketTakeoverCardState(
    public val parkingId: Long,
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
) : EndTimeItem {
    /**
     * Returns the same function it was given, so each call to enabledCheck asks the provider again
     * rather than using a value fixed at construction.
     */
    override val enabledCheck: () -> Boolean = isPlateListItemForParkingFlowsEnabled
    /**
     * These flags and the null end time are the same for every instance, so the card is never
     * changeable, default or selectable, and they cannot tell two states apart.
     */
    override val changeable: Boolean = false
    override val isDefault: Boolean = false
    override val isDefaultVehicleEnabled: Boolean = false
    override val isSelectable: Boolean = false
    override val endTime: String? = null

    /**
     * Compares all thirteen constructor values. The flag provider is compared with its own equals,
     * so two states built from different function objects are unequal even when every other value
     * matches.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TicketTakeoverCardState) return false

        if (this.parkingId != other.parkingId) return false
        if (this.timer != other.timer) return false
        if (this.licenseNumber != other.licenseNumber) return false
        if (this.nickname != other.nickname) return false
        if (this.parkingAreaNumber != other.parkingAreaNumber) return false
        if (this.parkingAreaName != other.parkingAreaName) return false
        if (this.operatorName != other.operatorName) return false
        if (this.make != other.make) return false
        if (this.model != other.model) return false
        if (this.isBlacklisted != other.isBlacklisted) return false
        if (this.countryCode != other.countryCode) return false
        if (this.regionCode != other.regionCode) return false
        if (this.isPlateListItemForParkingFlowsEnabled != other.isPlateListItemForParkingFlowsEnabled) return false

        return true
    }

    /**
     * Folds in each value with the multiplier 31, using 0 for a null; for example a null nickname
     * gives 31 * previous + 0. The three constant flags at the end add the same amount to every
     * state, so equal states still hash alike.
     */
    public override fun hashCode(): Int {
        var result = parkingId.hashCode()
        result = 31 * result + timer.hashCode()
        result = 31 * result + licenseNumber.hashCode()
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + parkingAreaNumber.hashCode()
        result = 31 * result + parkingAreaName.hashCode()
        result = 31 * result + (operatorName?.hashCode() ?: 0)
        result = 31 * result + (make?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + isBlacklisted.hashCode()
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (regionCode?.hashCode() ?: 0)
        result = 31 * result + isPlateListItemForParkingFlowsEnabled.hashCode()
        result = 31 * result + changeable.hashCode()
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + isDefaultVehicleEnabled.hashCode()
        return result
    }

    /**
     * Lists the same values plus the three constant flags, leaving out isSelectable, endTime and
     * enabledCheck.
     */
    public override fun toString(): String =
        "TicketTakeoverCardState(" +
                "parkingId=$parkingId, " +
                "timer=$timer, " +
                "licenseNumber=$licenseNumber, " +
                "nickname=$nickname, " +
                "parkingAreaNumber=$parkingAreaNumber, " +
                "parkingAreaName=$parkingAreaName, " +
                "operatorName=$operatorName, " +
                "make=$make, " +
                "model=$model, " +
                "isBlacklisted=$isBlacklisted, " +
                "countryCode=$countryCode, " +
                "regionCode=$regionCode, " +
                "isPlateListItemForParkingFlowsEnabled=$isPlateListItemForParkingFlowsEnabled, " +
                "changeable=$changeable, " +
                "isDefault=$isDefault, " +
                "isDefaultVehicleEnabled=$isDefaultVehicleEnabled" +
                ")"
}
