/*
 * Declares the read-only values a parking request carries: area identity and location, payment and
 * parking type, price text, account state, operator, allowed-time bounds, an optional scheduling
 * offset and a duration. Implementers only expose data, and nothing here computes.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.common.network.models.PaymentType

/**
 * Read-only properties every parking request answers; only the String?, Int?, Long? and
 * AddressSearchResult? ones may be null.
 */
interface BucketBase{
    val parkingAreaId: Long
    val accountPaymentType: PaymentType
    val parkingNote: String?
    val parkingAreaNumber: Long
    val parkingType: ParkingType
    val parkingAreaType: String?
    val parkingAreaCountryCode: String
    val formattedPrice: String?
    val isPrivateAccount: Boolean
    val parkingAreaName: String?
    val areaDisplayPoint: AddressSearchResult?
    val accountIsActive: Boolean
    val parkingSignageAreaCode: String?
    val parkingAreaMinimumAllowedParkingTime: Int?
    val parkingOperatorName: String
    val parkingAreaMaximumAllowedParkingTime: Int?
    val scheduledOffsetInMinutes: Long?
    val durationInMinutes: Int
}
