/*
 * Declares the parsed shape of a parking summary: five required parts (area, car, time, user,
 * actions) followed by five optional fields that default to null when the JSON omits them.
 */
package net.quarotro.android.summary.repository.implementation.model

import android.annotation.SuppressLint
import net.quarotro.android.payments.repo.paymentprofiles.models.response.ClientPaymentProfileDevice
import com.squareup.moshi.JsonClass

/**
 * The generated ParkingSummaryResponseJsonAdapter reads and writes this class, and it depends on
 * the field order and the null defaults declared here.
 */
@JsonClass(generateAdapter = true)
internal data class ParkingSummaryResponse(

    val parkingArea: ApiParkingArea,

    val car: ApiCar,

    val time: ApiTime,

    val parkingUser: ApiParkingUser,

    val actions: List<ApiAction>,

    val id: Long? = null,

    val orderParkingId: String? = null,

    val parkingType: String? = null,

    val priceDetails: ApiPriceDetails? = null,

    @SuppressLint("MoshiUsageNonMoshiClassExternal")
    val payment: ClientPaymentProfileDevice? = null,
)
