/*
 * Converts a reservation zone between its wire form and a stored form, in both directions. The
 * stored form is a zone row plus child lists for redemption instructions, GPS points and price
 * lines. `instance` flattens a wire zone: it serialises services to a JSON string, adds a geohash
 * and stamps each child row with the zone's id. `toWireReservationZone` reverses this: it parses
 * the services string back and rebuilds the nested zone info and lot quote. Both directions share
 * the companion's Gson instance and type token.
 */
package io.mitavik.api.reservation.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.mitavik.api.reservation.wire.reservation.LotQuote
import io.mitavik.api.shared.models.ZoneServices
import io.mitavik.utils.utils.GeoHasher
import java.lang.reflect.Type

data class ReservationInfo(
    val reservationZone: ReservationZone,
    val zoneRedemptionInstructions: List<ZoneRedemptionInstructions>?,
    val gpsPoints: List<GpsPoints>?,
    val pricingLines: List<PriceLine>?
) {
    companion object {
        /**
         * Both directions use this one instance, so services written by `instance` are parsed back
         * with the same settings.
         */
        val gson = Gson()
        /**
         * The TypeToken keeps the generic element type; parsing with a raw `List` class would not
         * produce `ZoneServices` elements.
         */
        private val zoneServiceToken: Type = object : TypeToken<List<ZoneServices>>() {}.type
        /**
         * Requires non-null `zoneInfo`, `zoneInfo.lotQuote`, `latitude` and `longitude`; any of
         * them missing throws NullPointerException through `!!`.
         */
        fun instance(
            reservationZone: io.mitavik.api.reservation.wire.reservation.ReservationZone
        ): ReservationInfo {
            // Built even when the wire identifier is null, giving an Identifier with both fields
            // null. `toWireReservationZone` turns that back into null.
            val identifier = Identifier(
                identityType = reservationZone.identifier?.identityType,
                number = reservationZone.identifier?.number
            )

            val zoneInfo = reservationZone.zoneInfo

            // From the lot quote only `totalCost` is kept here; its pricing lines become the
            // separate `pricingLines` list below.
            val reservationZoneInfo = ReservationZoneInfo(
                street = zoneInfo!!.street,
                city = zoneInfo.city,
                state =  zoneInfo.state,
                country = zoneInfo.country,
                zipCode = zoneInfo.zipCode,
                hoursOfOperation = zoneInfo.hoursOfOperation,
                description = zoneInfo.description,
                zoneEntranceImageUrl  = zoneInfo.zoneEntranceImageUrl,
                totalCost = zoneInfo.lotQuote!!.totalCost
            )

            // Zone services are stored as a JSON string
            val serviceDb  = gson.toJson(reservationZone.zoneServices)

            // The geohash is computed from the same latitude and longitude that are stored, so the
            // two stay consistent.
            val reservationZoneDb = ReservationZone(
                zoneId = reservationZone.zoneId,
                internalZoneCode = reservationZone.internalZoneCode,
                locationName = reservationZone.locationName,
                zoneServices = serviceDb,
                endDate = reservationZone.endDate,
                startDate = reservationZone.startDate,
                distanceMiles = reservationZone.distanceMiles,
                latitude = reservationZone.latitude!!,
                longitude = reservationZone.longitude!!,
                geoHash = GeoHasher.encode(reservationZone.latitude!!, reservationZone.longitude!!, 21),
                identifier = identifier,
                zoneInfo = reservationZoneInfo
            )

            // Each child row copies the parent's `zoneId`. A null list becomes an empty list, so
            // the result built here never holds null child lists.
            val instructions = reservationZone.zoneRedemptionInstructions?.map {
                ZoneRedemptionInstructions(
                    zoneId = reservationZone.zoneId,
                    sortOrder = it.sortOrder,
                    instruction = it.instruction,
                    imageUrl = it.imageUrl
                )
            } ?: listOf()

            // Price lines are read from the lot quote inside `zoneInfo`, not from the zone itself.
            val priceLines  = zoneInfo.lotQuote?.pricingLines?.map {
                PriceLine (
                    zoneId = reservationZone.zoneId,
                    label = it.label,
                    value = it.value,
                    type = it.type
                )
            } ?: listOf()

            // GPS points keep only their coordinates, plus the copied `zoneId`.
            val gpsPoints  = reservationZone.gpsPoints?.map {
                GpsPoints (
                    zoneId = reservationZone.zoneId,
                    longitude = it.longitude,
                    latitude = it.latitude
                )
            } ?: listOf()

            return ReservationInfo(
                reservationZone = reservationZoneDb,
                zoneRedemptionInstructions = instructions,
                gpsPoints = gpsPoints,
                pricingLines = priceLines
            )

        }
    }

    /**
     * Child rows lose their `zoneId` here, because the wire child objects built below take no id.
     * Null child lists become empty lists, matching `instance`.
     */
    fun toWireReservationZone() : io.mitavik.api.reservation.wire.reservation.ReservationZone {
        // The identifier is returned only when `identityType` is set. For example, a stored
        // Identifier(null, "42") yields null, and its number is dropped.
        val identifier = reservationZone.identifier?.let {
            when {
                it.identityType != null -> {
                    val id = io.mitavik.api.shared.models.Identifier()
                    id.identityType = it.identityType
                    id.number = reservationZone.identifier.number
                    id
                }
                else -> null
            }
        }

        val priceLine = pricingLines?.map {
            val line = io.mitavik.api.shared.models.PriceLine()
            line.label = it.label
            line.type =  it.type
            line.value = it.value
            line
        } ?: listOf()

        val instructions = zoneRedemptionInstructions?.map {
            val instr = io.mitavik.api.shared.models.ZoneRedemptionInstructions()
            instr.imageUrl = it.imageUrl
            instr.instruction = it.instruction
            instr.sortOrder =  it.sortOrder
            instr
        } ?: listOf()

        val gpsPoints  =  gpsPoints?.map {
            val point =  io.mitavik.api.reservation.wire.reservation.GpsPoints(
               longitude = it.longitude,
                latitude = it.latitude
            )
            point
        } ?: listOf()

        // If services were serialised from null, the stored text is the JSON literal `null`, and
        // Gson parses that back to null.
        val zoneServices  = gson.fromJson<List<ZoneServices>>(reservationZone.zoneServices, zoneServiceToken)
        // Rebuilds the lot quote that `instance` split apart, from the stored total and the
        // converted price lines.
        val lotQuote = LotQuote(totalCost = reservationZone.zoneInfo.totalCost, pricingLines = priceLine)

        // The wire form carries latitude and longitude inside `zoneInfo` rather than at the top
        // level. The geohash is not carried across.
        val reservationZoneWire = io.mitavik.api.reservation.wire.reservation.ReservationZone(
            zoneId = reservationZone.zoneId,
            zoneInfo =  io.mitavik.api.reservation.wire.reservation.ReservationZoneInfo(
                lotQuote = lotQuote,
                latitude = reservationZone.latitude,
                longitude = reservationZone.longitude,
                street = reservationZone.zoneInfo.street,
                city = reservationZone.zoneInfo.city,
                state = reservationZone.zoneInfo.state,
                country = reservationZone.zoneInfo.country,
                zipCode = reservationZone.zoneInfo.zipCode,
                hoursOfOperation = reservationZone.zoneInfo.hoursOfOperation,
                description = reservationZone.zoneInfo.description,
                zoneEntranceImageUrl = reservationZone.zoneInfo.zoneEntranceImageUrl
            ),
            internalZoneCode = reservationZone.internalZoneCode,
            locationName = reservationZone.locationName,
            identifier =  identifier,
            gpsPoints = gpsPoints,
            zoneRedemptionInstructions = instructions,
            zoneServices = zoneServices,
            endDate = reservationZone.endDate,
            startDate = reservationZone.startDate,
            distanceMiles = reservationZone.distanceMiles
        )
        return reservationZoneWire
    }

}
