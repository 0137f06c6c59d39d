/*
 * Models one entry of a section as a sealed hierarchy with three cases, Unknown, ParkingArea and
 * Place, each passing a SectionType to the base constructor. The base only receives that type and
 * does not keep it as a property. Place requires an id string and a location, while ParkingArea
 * has a Long id and allows a null location. Only the two data classes ask for generated adapters,
 * and Unknown opts out.
 */
package net.quarotro.android.combinedsearch.compose.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Comprises part of [Section.items].
 */
sealed class SectionItem(@Json(name = "type") type: SectionType) {

    @JsonClass(generateAdapter = false)
    class Unknown(type: SectionType = SectionType.UNKNOWN) : SectionItem(type) {
        companion object {
            /**
             * Shared instance built with SectionType.UNKNOWN, the same type the constructor uses
             * by default.
             */
            val unknown = Unknown(SectionType.UNKNOWN)
        }
    }

    @JsonClass(generateAdapter = true)
    data class ParkingArea(
        @Json(name = "id")
        val id: Long,
        @Json(name = "title")
        val title: String?,
        @Json(name = "subtitle")
        val subtitle: String?,
        @Json(name = "location")
        val location: SearchResultLocation?,
        @Json(name = "areaType")
        val areaType: String?,
        @Json(name = "areaNumber")
        val areaNumber: Long,
        @Json(name = "countryCode")
        val countryCode: String?,
        @Json(name = "action")
        val action: String?,
        @Json(name = "areaName")
        val areaName: String?,
        @Json(name = "operatorName")
        val operatorName: String?,
        @Json(name = "signageAreaCode")
        val signageAreaCode: String?
    ) : SectionItem(SectionType.ParkingArea)

    @JsonClass(generateAdapter = true)
    data class Place(
        @Json(name = "id")
        val id: String,
        @Json(name = "title")
        val title: String?,
        @Json(name = "subtitle")
        val subtitle: String?,
        @Json(name = "location")
        val location: SearchResultLocation
    ) : SectionItem(SectionType.Place)
}
