/*
 * Builds and submits start-parking requests. buildStartRequest fills a StartParkingRequest from
 * the caller's arguments, two feature flags from the key-value store and the payment device stored
 * for the billing account, then adds fields that depend on the payment type. startParking takes
 * such a request and routes it by payment type. Telco billing goes to its own endpoint, Swish goes
 * either to the generic call or to the Swish V2 repository with a rebuilt request, and the
 * remaining types go to the generic call. Each client call is wrapped by the response handler,
 * which turns the HTTP result or exception into a ParkingResponse.
 */
package net.quarotro.android.parkingrepo.core

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.common.network.models.PaymentType
import net.quarotro.android.parkingrepo.core.swish.start.SwishV2StartParkingRepo
import net.quarotro.android.parkingrepo.core.swish.start.WithAuthStartRequest
import net.quarotro.android.parkingrepo.set.start.StartParkingRequest
import unnamed.AddressSearchResult
import unnamed.DataCollector
import unnamed.KeyValueStore
import unnamed.ParkingClient
import unnamed.ParkingResponse
import unnamed.ParkingResponseMappers
import unnamed.PaymentDataRepository
import unnamed.TargetPlatformInfo

class ParkingCore(
    val responseHandler: ParkingCoreResponseHandler,
    val magnesWrapper: DataCollector,
    val platformHelper: TargetPlatformInfo,
    val client: ParkingClient,
    val configBehavior: KeyValueStore,
    val paymentRepo: PaymentDataRepository,
    val swishV2: SwishV2StartParkingRepo,
) {
    fun buildStartRequest(
        billingAccountId: Long,
        accountPaymentType: PaymentType,
        parkingUserId: Long,
        parkingType: ParkingType,
        parkingAreaNumber: Long,
        parkingAreaCountryCode: String?,
        carLicenseNumber: String,
        carCountryCode: String,
        carStateCode: String?,
        location: AddressSearchResult?,
        pointerLocation: AddressSearchResult?,
        parkingSpotNumber: String?,
    ): StartParkingRequest {
        // One flag drives both insufficientBalanceAllowed and allowSimultaneousParking, so turning
        // AllowSimultaneousParkings off disables both at once.
        val allowBalance = configBehavior.hasFlag(CoreFeatureFlags.AllowSimultaneousParkings)
        val request = StartParkingRequest(
            parkingUserId = parkingUserId,
            carCountryCode = carCountryCode,
            carLicenseNumber = carLicenseNumber,
            carStateCode = carStateCode,
            parkingAreaCountryCode = parkingAreaCountryCode,
            parkingAreaNumber = parkingAreaNumber,
            parkingSpotNumber = parkingSpotNumber,
            latitude = location?.latitude,
            longitude = location?.longitude,
            pointerLatitude = pointerLocation?.latitude,
            pointerLongitude = pointerLocation?.longitude,
            parkingType = parkingType,
            insufficientBalanceAllowed = allowBalance,
            allowSimultaneousParking = allowBalance,
        )

        // Send the pin location as the user location when the flag is enabled
        if (configBehavior.hasFlag(CoreFeatureFlags.UsePinLocationAsUserLocation)) {
            // The pointer coordinates replace the device ones unconditionally, so if
            // pointerLocation was null, latitude and longitude become null as well.
            request.latitude = request.pointerLatitude
            request.longitude = request.pointerLongitude
        }

        request.billingAccountId = billingAccountId

        // If no payment data is stored for the account, or it has no payment device, paymentMethod
        // below ends up null.
        val paymentDevice = paymentRepo.findByBillingAccountId(billingAccountId)?.paymentDevice

        val paymentMethod = paymentDevice?.paymentMethod?.getValue()
        request.paymentMethod = paymentMethod

        when (accountPaymentType) {
            // These payment types need nothing beyond the common fields already set.
            PaymentType.CREDIT_CARD,
            PaymentType.IDEAL,
            PaymentType.STREX,
            PaymentType.VIPPS_MOBILE_PAY_SUBSCRIPTION,
            PaymentType.SEPA,
            PaymentType.AFTER_PAY,
            PaymentType.APPLE_PAY,
            PaymentType.GOOGLE_PAY,
            PaymentType.WALLET,
            PaymentType.NONE,
            -> {
            }
            PaymentType.PAYPAL -> {
                // PayPal requests carry the client metadata id taken from the data collector's
                // current collection result.
                val clientMetaDataId: String = magnesWrapper.collectionResult.paypalClientMetaDataId
                request.payPalClientMetadataId = clientMetaDataId
            }
            PaymentType.TELCO_BILLING -> {
                // Telco billing, MobilePay and Swish each attach an authorization that pairs the
                // billing account with a fixed method string.
                request.authorization = ParkingAuthorization(
                    billingAccountId = billingAccountId,
                    authorizationMethod = "TELCO_BILLING"
                )
            }
            PaymentType.MOBILE_PAY -> {
                request.authorization = ParkingAuthorization(
                    billingAccountId = billingAccountId,
                    authorizationMethod = "MOBILE_PAY"
                )
            }
            PaymentType.SWISH -> {
                request.authorization = ParkingAuthorization(
                    billingAccountId = billingAccountId,
                    authorizationMethod = "SWISH"
                )
                // Swish is the only type that also sets the app-flow flag.
                request.useSwishAppFlow = true
            }
        }
        return request
    }

    /**
     * The type is passed separately rather than read from the request, and the authorization was
     * chosen by the type given to buildStartRequest. Passing a different type here therefore sends
     * a request built for one method down another method's route.
     */
    suspend fun startParking(
        request: StartParkingRequest,
        type: PaymentType,
        swishOptions: SwishOptions,
    ): ParkingResponse {
        return when (type) {
            PaymentType.TELCO_BILLING -> {
                responseHandler.fetchHandlingExceptions(
                    ParkingResponseMappers.bodyToParkingResponse
                ) {
                    client.startTelcoParking(request)
                }
            }
            PaymentType.SWISH -> {
                // No-cost Swish parkings skip the V2 flow and go through the generic endpoint,
                // like card payments.
                if (swishOptions.noCostParking) {
                    responseHandler.fetchHandlingExceptions(
                        ParkingResponseMappers.bodyToParkingResponse
                    ) {
                        client.startGenericParking(request)
                    }
                } else {
                    // The V2 request is built positionally, so argument order must follow the
                    // WithAuthStartRequest constructor. Null strings become empty, null
                    // coordinates become 0.0 and a null billing account id becomes 0. For example,
                    // a request without a location sends latitude 0.0 and longitude 0.0.
                    val swishRequest = WithAuthStartRequest(
                        request.parkingUserId,
                        request.carCountryCode.orEmpty(),
                        request.carLicenseNumber.orEmpty(),
                        request.parkingAreaCountryCode.orEmpty(),
                        request.parkingAreaNumber,
                        request.parkingType.toString(),
                        request.bucketLengthInMinutes,
                        request.tariffBucketBasedUnitId,
                        request.startDate,
                        request.endDate,
                        request.latitude ?: 0.0,
                        request.longitude ?: 0.0,
                        request.pointerLatitude ?: 0.0,
                        request.pointerLongitude ?: 0.0,
                        request.parkingSpotNumber,
                        "Mapbox",
                        true,
                        request.paymentMethod.orEmpty(),
                        swishOptions.phoneNumber,
                        request.billingAccountId ?: 0,
                    )
                    // This result is returned as the repository produces it, without the response
                    // handler's exception mapping.
                    swishV2.startSwishParkingV2(swishRequest)
                }
            }
            PaymentType.MOBILE_PAY,
            PaymentType.VIPPS_MOBILE_PAY_SUBSCRIPTION,
            PaymentType.WALLET,
            PaymentType.PAYPAL,
            PaymentType.CREDIT_CARD,
            PaymentType.SEPA,
            PaymentType.IDEAL,
            PaymentType.STREX,
            PaymentType.AFTER_PAY,
            PaymentType.APPLE_PAY,
            PaymentType.GOOGLE_PAY,
            PaymentType.NONE,
            -> {
                // The generic start endpoint serves all remaining payment types.
                responseHandler.fetchHandlingExceptions(
                    ParkingResponseMappers.bodyToParkingResponse
                ) {
                    client.startGenericParking(request)
                }
            }
        }
    }

    /**
     * noCostParking picks the generic versus the V2 route for Swish, and phoneNumber is read only
     * on the V2 route.
     */
    data class SwishOptions(
        val noCostParking: Boolean,
        val phoneNumber: String,
    )
}
