/*
 * Converts between OngoingParkingListWrapper, whose items are OngoingParkingDto, and lists of
 * OngoingParking models, in both directions. Enum fields travel as name strings: toEntities writes
 * each enum's name, and toModels parses it back with valueOf, falling back to UNKNOWN. The DTO
 * carries only some of the model's fields. Model fields it lacks are dropped on the way out and
 * are filled with fixed values (null, false, 0, 0.0, emptyList()) on the way in, so a round trip
 * keeps only the shared fields.
 */
package unnamed

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType

/**
 * Maps each DTO in parkings, in order, to one model and copies the results into a new ArrayList.
 * An empty parkings list yields an empty ArrayList.
 */
fun OngoingParkingListWrapper.toModels(): ArrayList<OngoingParking> =
    ArrayList(
        parkings.map { p ->
            OngoingParking(
                parkingId = p.parkingId,
                orderParkingId = p.orderParkingId,
                orderId = p.orderId,
                parkingType =
                    try { OngoingParkingType.valueOf(p.parkingType) } catch (e: Exception) {
                        // Any exception from valueOf, such as a stored "FOO" that matches no
                        // constant, becomes UNKNOWN, so one bad value does not abort the whole
                        // list.
                        OngoingParkingType.UNKNOWN
                    },
                parkingSpotNumber = p.parkingSpotNumber,
                areaId = p.areaId,
                areaName = p.areaName,
                areaNumber = p.areaNumber,
                areaType =
                    try { OngoingParkingAreaType.valueOf(p.areaType) } catch (e: Exception) {
                        // Same fallback as parkingType: an unrecognised area type string maps to
                        // UNKNOWN.
                        OngoingParkingAreaType.UNKNOWN
                    },
                null,
                null,
                parkingUserId = p.parkingUserId,
                null,
                false,
                popupMessage = p.popupMessage,
                doorCode = p.doorCode,
                qrCode = p.qrCode,
                note = p.note,
                startTime = p.startTime,
                endTime = p.endTime,
                null,
                currency = p.currency,
                totalPrice = p.totalPrice,
                transactionFee = p.transactionFee,
                markedAsStoppedByUser = p.markedAsStoppedByUser,
                showTransactionFeeBeforeStart = p.showTransactionFeeBeforeStart,
                carLicensePlate = p.carLicensePlate,
                carCountryCode = p.carCountryCode,
                carStateCode = p.carStateCode,
                isManualAnprStopAllowed = p.isManualAnprStopAllowed,
                false,
                false,
                0,
                customerIssueForceStopAllowed = p.customerIssueForceStopAllowed,
                customerIssueSuspendStopAllowed = p.customerIssueSuspendStopAllowed,
                false,
                null,
                false,
                false,
                null,
                null,
                null,
                null,
                emptyList(),
                0.0,
                null,
                null,
                null,
                null,
            )
        },
    )

/**
 * Builds one DTO per model in list order and wraps them. UNKNOWN is written as "UNKNOWN", which
 * valueOf reads back as UNKNOWN. Model fields without a DTO slot are not written, so toModels
 * restores them only as its fixed values.
 */
fun List<OngoingParking>.toEntities(): OngoingParkingListWrapper =
    OngoingParkingListWrapper(
        map { m ->
            OngoingParkingDto(
                parkingId = m.parkingId,
                orderParkingId = m.orderParkingId,
                orderId = m.orderId,
                parkingType = m.parkingType.name,
                parkingSpotNumber = m.parkingSpotNumber,
                areaId = m.areaId,
                areaName = m.areaName,
                areaNumber = m.areaNumber,
                areaType = m.areaType.name,
                parkingUserId = m.parkingUserId,
                popupMessage = m.popupMessage,
                doorCode = m.doorCode,
                qrCode = m.qrCode,
                note = m.note,
                startTime = m.startTime,
                endTime = m.endTime,
                currency = m.currency,
                totalPrice = m.totalPrice,
                transactionFee = m.transactionFee,
                markedAsStoppedByUser = m.markedAsStoppedByUser,
                showTransactionFeeBeforeStart = m.showTransactionFeeBeforeStart,
                carLicensePlate = m.carLicensePlate,
                carCountryCode = m.carCountryCode,
                carStateCode = m.carStateCode,
                isManualAnprStopAllowed = m.isManualAnprStopAllowed,
                customerIssueForceStopAllowed = m.customerIssueForceStopAllowed,
                customerIssueSuspendStopAllowed = m.customerIssueSuspendStopAllowed,
            )
        },
    )
