package net.quarotro.android.carrepo.api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

/**
 * A region, as returned when matching a vehicle to regions.
 * regionCode is the code identifying the region.
 * name is the name of the region.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Region(
    val regionCode: String,
    val name: String
) : Parcelable
