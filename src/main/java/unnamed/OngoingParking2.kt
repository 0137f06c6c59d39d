/*
 * Describes one ongoing parking: its order and area ids, the car, the time span, prices and fees,
 * payment options, pop-up and access codes, and the last payment profile device. The data class
 * generates equals, copy and componentN from the constructor properties. It overrides hashCode and
 * toString to also cover a vehicle type and an engine type that are fixed text and not stored.
 * Every constructor property still feeds the hash, so instances that are equal always get equal
 * hashes.
 */
package unnamed

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType

data class OngoingParking2(
    val parkingId:Long,
    val orderParkingId:String,
    val orderId:String,
    val parkingUserId:Long,
    val parkingAreaId:Long,
    val parkingAreaNumber:Long,
    val signageAreaCode:String?,
    val parkingType:OngoingParkingType,
    val carCountryCode:String,
    val carStateCode:String,
    val carLicensePlate:String,
    val startTime:Long,
    val endTime:Long,
    val currency:String,
    val transactionFee:Double?,
    val totalPrice:Double?,
    val isExtendable:Boolean,
    val isStoppable:Boolean,
    val parkingSpotNumber:String?,
    val parkingAreaTariffCalculatorModule:String?,
    val parkingOperatorName:String,
    val areaCountryCode:String?,
    val allowedCardNetworks:List<String>?,
    val pmZoneGroupId:Long?,
    val showPopUpMessage:Boolean,
    val popupMessage:String?,
    val discounts:List<String>,
    val totalCostInclVatAfterDiscounts:Double,
    val doorCode:String?,
    val qrCode:String?,
    val lastPaymentProfileDevice:OngoingParking.LastPaymentProfileDevice?
)
{
    // vehicleType and engineType are always "CAR" and "GAS" and take part in the hash
    override fun hashCode(): Int {
        // Folds each field in constructor order with the usual multiply-by-31 step, so changing
        // the order changes every hash value. Int arithmetic wraps silently on overflow, so large
        // intermediate values are expected.
        var result=parkingId.hashCode()
        result=result*31+orderParkingId.hashCode()
        result=result*31+orderId.hashCode()
        result=result*31+parkingUserId.hashCode()
        result=result*31+parkingAreaId.hashCode()
        result=result*31+parkingAreaNumber.hashCode()
        // A null nullable field adds 0, so the step reduces to result*31. For example, a null
        // signageAreaCode leaves the running value multiplied by 31 and nothing more.
        result=result*31+(signageAreaCode?.hashCode()?:0)
        result=result*31+parkingType.hashCode()
        result=result*31+carCountryCode.hashCode()
        result=result*31+carStateCode.hashCode()
        result=result*31+carLicensePlate.hashCode()
        // The two constants add the same amount to every instance. They shift the hash values but
        // do not change which instances collide.
        result=result*31+"CAR".hashCode()
        result=result*31+"GAS".hashCode()
        result=result*31+startTime.hashCode()
        result=result*31+endTime.hashCode()
        result=result*31+currency.hashCode()
        result=result*31+(transactionFee?.hashCode()?:0)
        result=result*31+(totalPrice?.hashCode()?:0)
        result=result*31+isExtendable.hashCode()
        result=result*31+isStoppable.hashCode()
        result=result*31+(parkingSpotNumber?.hashCode()?:0)
        result=result*31+(parkingAreaTariffCalculatorModule?.hashCode()?:0)
        result=result*31+parkingOperatorName.hashCode()
        result=result*31+(areaCountryCode?.hashCode()?:0)
        // A list hashes by its elements in order, so two lists with the same entries in the same
        // order contribute the same value.
        result=result*31+(allowedCardNetworks?.hashCode()?:0)
        result=result*31+(pmZoneGroupId?.hashCode()?:0)
        result=result*31+showPopUpMessage.hashCode()
        result=result*31+(popupMessage?.hashCode()?:0)
        result=result*31+discounts.hashCode()
        // A non-null Double hashes from its bit pattern, so any value change that alters the bits
        // alters this contribution.
        result=result*31+totalCostInclVatAfterDiscounts.hashCode()
        result=result*31+(doorCode?.hashCode()?:0)
        result=result*31+(qrCode?.hashCode()?:0)
        result=result*31+(lastPaymentProfileDevice?.hashCode()?:0)
        return result
    }

    /**
     * The output is labelled OngoingParking, not OngoingParking2. It inserts vehicleType=CAR and
     * engineType=GAS between carLicensePlate and startTime, and it prints nulls as the text null.
     */
    override fun toString(): String = "OngoingParking(parkingId=$parkingId, orderParkingId=$orderParkingId, orderId=$orderId, parkingUserId=$parkingUserId, parkingAreaId=$parkingAreaId, parkingAreaNumber=$parkingAreaNumber, signageAreaCode=$signageAreaCode"+", parkingType=$parkingType, carCountryCode=$carCountryCode, carStateCode=$carStateCode, carLicensePlate=$carLicensePlate, vehicleType=CAR, engineType=GAS, " +
            "startTime=$startTime, endTime=$endTime, currency=$currency, transactionFee=$transactionFee, totalPrice=$totalPrice, isExtendable=$isExtendable, isStoppable=$isStoppable, " +
            "parkingSpotNumber=$parkingSpotNumber, parkingAreaTariffCalculatorModule=$parkingAreaTariffCalculatorModule, parkingOperatorName=$parkingOperatorName, areaCountryCode=$areaCountryCode, " +
            "allowedCardNetworks=$allowedCardNetworks, pmZoneGroupId=$pmZoneGroupId"+", showPopUpMessage=$showPopUpMessage, popupMessage=$popupMessage, discounts=$discounts, totalCostInclVatAfterDiscounts=" +
            "$totalCostInclVatAfterDiscounts" + ", doorCode=$doorCode, qrCode=$qrCode, lastPaymentProfileDevice=$lastPaymentProfileDevice)"
}
