/*
 * Converts a network Parking response into the app's OngoingParking model. It resolves one numeric
 * parking id and maps the network parking type and the raw area type onto the ongoing-parking
 * enums. Most other fields are copied as they are, while a few nullable ones get defaults: zero
 * total cost, an empty licence plate, false for the extendable and stoppable flags, and an empty
 * discount list. A present payment is turned into a LastPaymentProfileDevice through
 * toPaymentProfile.
 */
package unnamed

import java.util.UUID
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import net.quarotro.android.ongoingparkingrepo.network.Parking
import net.quarotro.android.ongoingparkingrepo.network.ParkingType
import net.quarotro.android.parkingarearepo.ParkingAreaType
import net.quarotro.android.payments.repo.paymentprofiles.models.response.toPaymentProfile

/**
 * Throws IllegalStateException through error() when both id and orderParkingId are null, so
 * callers must only pass parkings that carry at least one of them.
 */
fun Parking.toOngoingParking(): OngoingParking {
    // nameUUIDFromBytes builds a name-based UUID from the order id's UTF-8 bytes, so the same
    // orderParkingId string always yields the same UUID. Keeping only mostSignificantBits fits it
    // into the Long parkingId, and the existing id wins whenever it is non-null.
    return OngoingParking(
        // Without an epic id, a stable id is derived from the order parking id
        parkingId = id ?: orderParkingId?.let { UUID.nameUUIDFromBytes(it.toByteArray()).mostSignificantBits }
        ?: error("Ongoing parking has to have either epic or order id"),
        orderParkingId = orderParkingId,
        orderId = orderId,
        parkingType = when (parkingType) {
            // The when has no else branch and is used as a value, so the compiler requires every
            // ParkingType constant to be listed. Adding a constant to ParkingType therefore breaks
            // the build until it is mapped here. Each branch maps to the constant of the same
            // name.
            ParkingType.PERSONNEL_BUCKET -> OngoingParkingType.PERSONNEL_BUCKET
            ParkingType.RESIDENTIAL_BUCKET -> OngoingParkingType.RESIDENTIAL_BUCKET
            ParkingType.PERSONNEL_TIME -> OngoingParkingType.PERSONNEL_TIME
            ParkingType.RESIDENTIAL_TIME -> OngoingParkingType.RESIDENTIAL_TIME
            ParkingType.NORMAL_TIME -> OngoingParkingType.NORMAL_TIME
            ParkingType.NORMAL_BUCKET -> OngoingParkingType.NORMAL_BUCKET
            ParkingType.EXT_BUCKET -> OngoingParkingType.EXT_BUCKET
            ParkingType.EXT_TIME -> OngoingParkingType.EXT_TIME
            ParkingType.ANPR_TIME -> OngoingParkingType.ANPR_TIME
            ParkingType.EVC_TIME -> OngoingParkingType.EVC_TIME
            ParkingType.NORMAL_TOLLING -> OngoingParkingType.NORMAL_TOLLING
            ParkingType.START_STOP -> OngoingParkingType.START_STOP
            ParkingType.START_DURATION_STOP -> OngoingParkingType.START_DURATION_STOP
            ParkingType.PRE_BOOKING -> OngoingParkingType.PRE_BOOKING
            ParkingType.EXT_PRE_BOOKING -> OngoingParkingType.EXT_PRE_BOOKING
            ParkingType.TAP_ACCESS -> OngoingParkingType.TAP_ACCESS
            ParkingType.TICKET_TAKEOVER -> OngoingParkingType.TICKET_TAKEOVER
            ParkingType.BUY_TIME -> OngoingParkingType.BUY_TIME
            // An UNKNOWN network type passes through as UNKNOWN rather than failing the
            // conversion.
            ParkingType.UNKNOWN -> OngoingParkingType.UNKNOWN
        },
        parkingSpotNumber = parkingSpotNumber,
        areaId = parkingAreaId,
        areaName = parkingAreaName,
        areaNumber = parkingAreaNumber,
        areaType = ParkingAreaType.fromValue(parkingAreaType).let { parkingAreaType ->
            when (parkingAreaType) {
                // The raw parkingAreaType value is first resolved through
                // ParkingAreaType.fromValue, and that enum is then mapped by name. As with the
                // parking type, the when lists every constant with no else branch, so new area
                // types must be added here to compile.
                ParkingAreaType.ON_STREET -> OngoingParkingAreaType.ON_STREET
                ParkingAreaType.OFF_STREET -> OngoingParkingAreaType.OFF_STREET
                ParkingAreaType.GATED -> OngoingParkingAreaType.GATED
                ParkingAreaType.SURFACE_LOT -> OngoingParkingAreaType.SURFACE_LOT
                ParkingAreaType.UNDERGROUND_GARAGE -> OngoingParkingAreaType.UNDERGROUND_GARAGE
                ParkingAreaType.ABOVE_GROUND_GARAGE -> OngoingParkingAreaType.ABOVE_GROUND_GARAGE
                ParkingAreaType.EVENT_PARKING_AREA -> OngoingParkingAreaType.EVENT_PARKING_AREA
                ParkingAreaType.MOTOR_HOME_PARKING -> OngoingParkingAreaType.MOTOR_HOME_PARKING
                ParkingAreaType.BOAT_PARKING -> OngoingParkingAreaType.BOAT_PARKING
                ParkingAreaType.EVC -> OngoingParkingAreaType.EVC
                ParkingAreaType.EVC_OFFLINE -> OngoingParkingAreaType.EVC_OFFLINE
                ParkingAreaType.ADMINISTRATIVE -> OngoingParkingAreaType.ADMINISTRATIVE
                ParkingAreaType.QUICK_CARD_AREA -> OngoingParkingAreaType.QUICK_CARD_AREA
                ParkingAreaType.CAMERA_PARK_AREA -> OngoingParkingAreaType.CAMERA_PARK_AREA
                ParkingAreaType.TOLLING -> OngoingParkingAreaType.TOLLING
                ParkingAreaType.TAP_ACCESS -> OngoingParkingAreaType.TAP_ACCESS
                ParkingAreaType.TICKET_TAKEOVER -> OngoingParkingAreaType.TICKET_TAKEOVER
                // An UNKNOWN area type is kept as UNKNOWN, so the mapping itself never throws for
                // any constant fromValue returns.
                ParkingAreaType.UNKNOWN -> OngoingParkingAreaType.UNKNOWN
            }
        },
        areaCountryCode = parkingAreaCountryCode,
        operatorName = parkingOperatorName,
        parkingUserId = parkingUserId,
        stickerRequirement = stickerInWindowType,
        showPopUpMessage = parkingAreaShowPopUpMessage,
        popupMessage = parkingAreaPopUpMessage,
        doorCode = doorCode,
        qrCode = qrCode,
        note = note,
        startTime = startDate,
        endTime = endDate,
        startStopPriceDetailsText = startStopPriceDetailsText,
        totalCostInclVatAfterDiscounts = totalCostInclVatAfterDiscounts ?: 0.0,
        currency = currency,
        totalPrice = priceInclVat,
        transactionFee = transactionFeeInclusiveVAT,

        markedAsStoppedByUser = markedAsStoppedByUser,
        carLicensePlate = carLicenseNumber ?: "",
        carCountryCode = carCountryCode,
        carStateCode = carStateCode,
        isManualAnprStopAllowed = anprManualStopAllowed,
        allowLicensePlateChange = allowLicensePlateChange,
        cancellableBucketParking = cancellableBucketParking,
        numberOfTotalParkings = totalParkings,
        priceEndDateNotUpdated = priceEndDateNotUpdated,
        showTransactionFeeBeforeStart = showTransactionFeeBeforeStart,
        warning = warning,
        customerIssueForceStopAllowed = customerIssueForceStopAllowed,
        customerIssueSuspendStopAllowed = customerIssueSuspendStopAllowed,
        isExtendable = isExtendable ?: false,
        isStoppable = isStoppable ?: false,
        signageAreaCode = signageAreaCode,
        parkingAreaTariffCalculatorModule = parkingAreaTariffCalculatorModule,
        discounts = discounts ?: emptyList(),
        parkingOperatorId = parkingOperatorId,
        isTicketTakeoverEnabled = null,
        allowedPaymentMethods = this.allowedPaymentMethods,
        allowedCardTypes = this.allowedCardTypes,
        pmZoneGroupId = this.pmZoneGroupId,
        lastPaymentProfileDevice = payment?.let {
            // Built only when payment is non-null, otherwise lastPaymentProfileDevice is null. The
            // profile id is read from commonParams and stored beside the profile produced by
            // toPaymentProfile.
            OngoingParking.LastPaymentProfileDevice(
                paymentProfileId = it.commonParams.paymentProfileId,
                device = it.toPaymentProfile(),
            )
        }
    )
}
