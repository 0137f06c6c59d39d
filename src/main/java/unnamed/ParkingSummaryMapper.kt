/*
 * Converts parsed response objects by their target type. A ParkingSummaryResponse becomes a
 * ParkingSummary, and an ApiUrlResponse becomes its url. Any other payload is returned unchanged.
 * Unknown area types and unsupported action types are reported to the error recorder, but mapping
 * goes on with UNKNOWN values instead of failing.
 */
package unnamed

import java.lang.reflect.Type

import net.quarotro.android.parkingarearepo.ParkingAreaType
import net.quarotro.android.payments.repo.paymentprofiles.models.response.toPaymentProfile
import net.quarotro.android.summary.repository.declaration.model.ActionType
import net.quarotro.android.summary.repository.declaration.model.PriceType
import net.quarotro.android.summary.repository.implementation.UnknownAreaTypeInTheSummary
import net.quarotro.android.summary.repository.implementation.UnsupportedSummaryActionType
import net.quarotro.android.summary.repository.implementation.model.ApiUrlResponse
import net.quarotro.android.summary.repository.implementation.model.ParkingSummaryResponse

/**
 * A mapping transformer used for converting the **ParkingSummaryResponse** POJO to its summary model
 * */
class ParkingSummaryMapper(val errorReporterProvider: ErrorReporterProvider) : (Any, Type) -> Any? {
    override fun invoke(payloadObject: Any, targetType: Type): Any? {
        return when (targetType) {
            // The target type is compared by equality with each class object, so only that exact
            // class matches. A subclass or a parameterized type falls through to the unchanged
            // branch.
            ParkingSummaryResponse::class.java -> {
                val pojo = payloadObject as ParkingSummaryResponse
                val errorRecorder = errorReporterProvider.errorReporter

                val pojoParkingArea = pojo.parkingArea
                val areaType: String? = pojoParkingArea.rawAreaType
                val areaTypeEnum: ParkingAreaType = ParkingAreaType.fromValue(areaType)
                // The report carries the raw type, or an empty string when it is null, plus the
                // area number as text. The summary is still built with UNKNOWN.
                if (areaTypeEnum == ParkingAreaType.UNKNOWN)
                    errorRecorder.logException(UnknownAreaTypeInTheSummary(areaType ?: "", pojoParkingArea.areaNumber.toString()))
                // Blank spot numbers are treated as absent
                val parkingSpotNumber =
                    if (pojoParkingArea.parkingSpotNumber.isNullOrBlank()) null
                    else pojoParkingArea.parkingSpotNumber

                // The area's id comes from the area number, and areaId comes from the signage area
                // code.
                val parkingArea = ParkingArea2(
                    id = pojoParkingArea.areaNumber,
                    areaName = pojoParkingArea.areaName,
                    areaId = pojoParkingArea.signageAreaCode,
                    areaType = areaTypeEnum,
                    parkingSpotNumber = parkingSpotNumber,
                    operatorName = pojoParkingArea.operatorName,
                    typeDescription = pojoParkingArea.typeDescription
                )

                ParkingSummary(
                    parkingArea = parkingArea,
                    car = pojo.car.run { CarDetails(stateCode, countryCode, licenseNumber) },
                    time = pojo.time.run { TimeRange(startDate, endDate) },
                    parkingUser = pojo.parkingUser.run { ParkingUserId(id) },
                    actions = pojo.actions.map { summaryAction ->
                        val type = when (summaryAction.rawType) {
                            "NEED_HELP" -> ActionType.NEED_HELP
                            "REPORT_FINE" -> ActionType.NEED_HELP
                            "SEND_TO_EMAIL" -> ActionType.EMAIL
                            "NOTE" -> ActionType.NOTE
                            else -> {
                                // Each unsupported action is reported on its own, with the summary
                                // id and its raw type.
                                errorRecorder.logException(UnsupportedSummaryActionType(id = pojo.id, type = summaryAction.rawType))
                                ActionType.UNKNOWN
                            }
                        }
                        // Details and extra info are copied as given, also for UNKNOWN actions, so
                        // no action is dropped from the list.
                        ChargingSummaryAction(type, summaryAction.details, summaryAction.extraInfo)
                    },
                    id = pojo.id,
                    orderParkingId = pojo.orderParkingId,
                    priceDetails = pojo.priceDetails?.let { priceDetailsPojo ->
                        PriceDetails2(
                            priceLines = priceDetailsPojo.elements.map { priceElement ->
                                val type: PriceType = when(priceElement.type) {
                                    "PARKING_COST" -> PriceType.PARKING_COST
                                    "PARKING_COST_EXCLUDING_VAT" -> PriceType.PARKING_COST_EXCLUDING_VAT
                                    "PARKING_COST_VAT" -> PriceType.PARKING_COST_VAT

                                    "SERVICE_FEE" -> PriceType.SERVICE_FEE
                                    "SERVICE_FEE_EXCLUDING_VAT" -> PriceType.SERVICE_FEE_EXCLUDING_VAT
                                    "SERVICE_FEE_VAT" -> PriceType.SERVICE_FEE_VAT

                                    "TOTAL_COST" -> PriceType.TOTAL_COST
                                    "DISCOUNT" -> PriceType.DISCOUNT
                                    else -> PriceType.UNKNOWN
                                }
                                // A price element type not in the list above becomes
                                // PriceType.UNKNOWN without any report, unlike action types. A
                                // null priceDetails or payment maps to null.
                                PriceLine(type, priceElement.description, priceElement.value, priceElement.formattedValue)
                            },
                            currency = priceDetailsPojo.currency
                        )
                    },
                    parkingType = pojo.parkingType,
                    payment = pojo.payment?.let { it.toPaymentProfile() },
                )
            }
            // Only the url string is returned; the rest of the response is discarded.
            ApiUrlResponse::class.java -> {
                val pojo = payloadObject as ApiUrlResponse
                pojo.url
            }
            else -> payloadObject
        }
    }
}
