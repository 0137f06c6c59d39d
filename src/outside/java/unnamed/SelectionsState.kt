/*
 * Immutable snapshot of a parking session's choices, from area and timing to payment and note,
 * with value-style equality written out by hand. equals, hashCode and toString all visit the same
 * ten fields in the same order, so a field added to the constructor must be added to all three to
 * keep equal objects hashing alike.
 */
package unnamed

class SelectionsState(
    val parkingAreaSectionState: ParkingAreaState2,
    val parkingDuration: Long,
    val parkingEndTime: Long,
    val isCarpool: Boolean,
    val carPoolCompany: String?,
    val isPrivateAccount: Boolean,
    val methodOfPayment: String,
    val creditsState: CreditsState,
    val mopItemType: AccountUiState,
    val parkingNoteItemState: PaymentNote?
) {
    @Override
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check also rejects null, so equals(null) is false.
        if (other !is SelectionsState) return false
        if (parkingAreaSectionState != other.parkingAreaSectionState) return false
        if (parkingDuration != other.parkingDuration) return false
        if (parkingEndTime != other.parkingEndTime) return false
        if (isCarpool != other.isCarpool) return false
        // Nullable fields compare with ==, which treats two nulls as equal.
        if (carPoolCompany != other.carPoolCompany) return false
        if (isPrivateAccount != other.isPrivateAccount) return false
        if (methodOfPayment != other.methodOfPayment) return false
        if (creditsState != other.creditsState) return false
        if (mopItemType != other.mopItemType) return false
        if (parkingNoteItemState != other.parkingNoteItemState) return false

        return true
    }

    @Override
    override fun hashCode(): Int {
        // Each step computes 31 * result + nextHash with silent Int overflow; for example, hashes
        // 1 then 2 give 31 * 1 + 2 = 33.
        var result = parkingAreaSectionState.hashCode()
        result = 31 * result + parkingDuration.hashCode()
        result = 31 * result + parkingEndTime.hashCode()
        result = 31 * result + isCarpool.hashCode()
        // A null company contributes 0, matching equals, where two nulls count as equal.
        result = 31 * result + (carPoolCompany?.hashCode()?:0)
        result = 31 * result + isPrivateAccount.hashCode()
        result = 31 * result + methodOfPayment.hashCode()
        result = 31 * result + creditsState.hashCode()
        result = 31 * result + mopItemType.hashCode()
        result = 31 * result + (parkingNoteItemState?.hashCode() ?: 0)

        return result
    }

    @Override
    override fun toString(): String {
        return buildString {
            // The printed prefix is SelectionsStateImpl, not the class name, so log searches must
            // use that text.
            append("SelectionsStateImpl(parkingAreaSectionState=")
            append(parkingAreaSectionState)
            append(", parkingDuration=")
            append(parkingDuration)
            append(", parkingEndTime=")
            append(parkingEndTime)
            append(", isCarpool=")
            append(isCarpool)
            append(", carPoolCompany=")
            append(carPoolCompany)
            append(", isPrivateAccount=")
            append(isPrivateAccount)
            append(", methodOfPayment=")
            append(methodOfPayment)
            append(", creditsState=")
            append(creditsState)
            append(", mopItemType=")
            append(mopItemType)
            append(", parkingNoteItemState=")
            append(parkingNoteItemState)
            append(")")
        }
    }
}
