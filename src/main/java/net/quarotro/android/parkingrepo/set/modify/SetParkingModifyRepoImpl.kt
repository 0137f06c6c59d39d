/*
 * Changes the end time of an ongoing parking, then refreshes ongoing-parking data and converts the
 * server reply into a StartParkingResult. The payment type picks how the change is sent. Swish
 * goes through its own repository. PayPal attaches a metadata id taken from the data collector.
 * Most other types look up the stored payment method for the billing account. The PayPal and
 * other-type paths call the same client endpoint through the response handler with one shared
 * mapper, so only the request body and the Swish flag differ.
 */
package net.quarotro.android.parkingrepo.set.modify

import net.quarotro.android.parking.flows.common.network.models.PaymentType
import net.quarotro.android.parkingrepo.RefreshOngoingParkingsHandler
import net.quarotro.android.parkingrepo.core.ParkingCoreResponseHandler
import net.quarotro.android.parkingrepo.core.swish.modify.SwishV2UpdateParkingRepo
import unnamed.DataCollector
import unnamed.ParkingResponseMappers
import unnamed.ParkingModifyApi
import unnamed.ParkingResponse
import unnamed.PaymentDataRepository
import unnamed.StartParkingResult
import unnamed.TaxableParkingParams
import unnamed.toParkingInfo

/**
 * Keeps no mutable state. Each call depends only on its arguments and on what the injected
 * collaborators return.
 */
class SetParkingModifyRepoImpl(
    private val refreshHandler: RefreshOngoingParkingsHandler,
    internal val client: ParkingModifyApi,
    private val swishV2Repo: SwishV2UpdateParkingRepo,
    private val magnesWrapper: DataCollector,
    private val paymentRepo: PaymentDataRepository,
    private val responseHandler: ParkingCoreResponseHandler
) {

    /**
     * Modifies existing parking for any payment type supported
     * Returns updated object from parking
     *
     * @param type payment type
     * @param useSwishAppFlow should be set to true if phone have installed swish app
     * @return [StartParkingResult] of the modify request
     */
    suspend fun modifyParking(
        type: PaymentType,
        parkingId: Long,
        zoneId: Long,
        vehicleId: Long,
        customerId: Long,
        billingAccountId: Long,
        endDate: Long,
        useSwishAppFlow: Boolean,
    ): StartParkingResult {
        // This mapper is passed to fetchHandlingExceptions in the PayPal and other-type branches.
        // The Swish branch does not use it.
        val dispatcher = ParkingResponseMappers.bodyToParkingResponse
        // The when has no else branch, so every PaymentType value must be listed here. A new
        // payment type will not compile until it gets a branch.
        val parkingResponse: ParkingResponse = when (type) {
            PaymentType.SWISH -> {
                // The Swish repository builds and sends the request itself and returns a
                // ParkingResponse directly, so the shared mapper is not applied.
                swishV2Repo.modifySwishParkingV2(
                    parkingId = parkingId,
                    endDate = endDate,
                    billingAccountId = billingAccountId,
                    useSwishAppFlow = useSwishAppFlow
                )
            }

            PaymentType.PAYPAL -> {
                // The metadata id is read from the collector's current result at call time. This
                // request sends no billing account or payment method.
                val paypalClientToken: String = magnesWrapper.collectionResult.paypalClientMetaDataId
                val modifyParkingRequest = ModifyParkingRequest(
                    id = parkingId,
                    endDate = endDate,
                    payPalClientMetadataId = paypalClientToken,
                )
                responseHandler.fetchHandlingExceptions(dispatcher) {
                    client.modifyParking(parkingId, modifyParkingRequest, null)
                }
            }

            PaymentType.MOBILE_PAY, PaymentType.CREDIT_CARD, PaymentType.IDEAL,
            PaymentType.STREX, PaymentType.VIPPS_MOBILE_PAY_SUBSCRIPTION,
            PaymentType.SEPA, PaymentType.AFTER_PAY, PaymentType.APPLE_PAY,
            PaymentType.GOOGLE_PAY, PaymentType.WALLET, PaymentType.NONE -> {
                // Resolves to null if no payment data exists for the account or any link in the
                // chain is missing. The request is then built with a null payment method.
                val paymentMethod = paymentRepo.findByBillingAccountId(billingAccountId)?.paymentDevice?.paymentMethod?.value

                val modifyParkingRequest = ModifyParkingRequest(
                    id = parkingId,
                    endDate = endDate,
                    billingAccountId = billingAccountId,
                    paymentMethod = paymentMethod,
                )
                responseHandler.fetchHandlingExceptions(dispatcher) {
                    // The Swish flag is sent only as true. A false value is passed as null, so the
                    // endpoint never receives false.
                    client.modifyParking(parkingId, modifyParkingRequest, if (useSwishAppFlow) true else null)
                }
            }

            PaymentType.TELCO_BILLING -> {
                TODO("Telco billing is not supported yet")
            }
        }

        // Runs only after a branch returns normally, and before the reply is examined. Ongoing
        // parkings are therefore refreshed even when the reply is an Error or AuthNeeded.
        refreshHandler.refreshOngoingParkingsData(null)
        // Maps each reply kind to its StartParkingResult counterpart. Error params are copied only
        // when present. A LocalParker reply throws IllegalStateException instead of returning.
        return when (parkingResponse) {
            is ParkingResponse.Success -> StartParkingResult.Success(
                parking = parkingResponse.parking.toParkingInfo(),
                warningTimeAdjusted = parkingResponse.warningTimeAdjusted,
            )
            is ParkingResponse.Error -> StartParkingResult.Error(
                code = parkingResponse.code,
                message = parkingResponse.message,
                params = parkingResponse.params?.let { params ->
                    TaxableParkingParams(
                        changeProductPackageId = params.changeProductPackageId,
                        startOfTaxableTime = params.startOfTaxableTime,
                        endOfTaxableTime = params.endOfTaxableTime,
                        previousParkingEndDate = params.previousParkingEndDate,
                        preventMinutes = params.preventMinutes
                    )
                },
            )
            is ParkingResponse.AuthNeeded -> StartParkingResult.AuthNeeded(
                url = parkingResponse.url,
                paymentProcessRef = parkingResponse.paymentProcessRef,
            )
            is ParkingResponse.LocalParker -> error("LocalParker is not supported for Modify requests")
        }
    }
}
