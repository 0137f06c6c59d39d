/*
 * One permit as it arrives in JSON. Its title, its two Long validity bounds and its area list are
 * required, while the subtitle and the three display texts may be null. It can also be passed
 * through parcels.
 */
package net.quarotro.android.permits.network.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PermitResult(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "validFromDate") val validFromDate: Long,
    @Json(name = "validToDate") val validToDate: Long,
    @Json(name = "remainingTimeText") val remainingTimeText: String?,
    @Json(name = "discountText") val discountText: String?,
    @Json(name = "vehiclesText") val vehiclesText: String?,
    @Json(name = "permitAreas") val permitAreas: List<PermitArea>,
) : Parcelable
