/*
 * Describes a zone as a Serializable bean that Gson can fill directly, or that the secondary
 * constructor builds from a wire ReservationZone. Collection fields start as empty lists, so they
 * can be read before anything sets them, while most scalars stay null, zero or false until
 * assigned. The ZoneType and GatedType enums map JSON strings through SerializedName, and
 * isReservation is derived from typeId.
 */
package com.mitavik.android.client.api

import com.google.gson.annotations.SerializedName
import io.mitavik.api.reservation.wire.reservation.ReservationZone
import io.mitavik.api.shared.models.ZoneRedemptionInstructions
import io.mitavik.api.shared.models.ZoneServices
import java.io.Serializable

class Zone : Serializable {

    var countryCode: String? = null
    var typeId = 0
    var signageCode: String? = null
    private var restricted = false
    var accessCode: String? = null
    val locationCode = 0
    var type: String? = null
    var isAvailable = false
    var parkInfo: ParkInfo? = null
    var isNewGarageImplementation = false
    var garageImplementations: List<GatedType>? = null

    var parkingActionType: String? = null
    var zoneServices: ArrayList<ZoneServices> = ArrayList()

    private var sourceAppId = 0

    /**
     * Each constant's SerializedName sets the JSON string it is read from, while value holds a
     * separate string: AMANO is read from "AMANO" but its value is "Amano".
     */
    enum class ZoneType(val value: String) {
        @SerializedName("startDuration")
        START_DURATION("startDuration"),
        @SerializedName("startStop")
        START_STOP("startStop"),
        @SerializedName("startStopOptional")
        START_STOP_OPTIONAL("startStopOptional"),
        @SerializedName("AMANO")
        AMANO("Amano"),
        @SerializedName("EVAL")
        EVAL("Eval")
    }

    var zoneRedemptionInstructions: ArrayList<ZoneRedemptionInstructions> = ArrayList()

    var supplierId: String? = null

    var mitaVikSystem: MitaVikSystem? = null

    var gpsPoints: ArrayList<GpsPoints> = ArrayList()

    var zoneId = 0

    var zoneInfo: ZoneInfo? = null

    var internalZoneCode: String? = null

    var locationName: String? = null

    var endDate: String? = null

    var startDate: String? = null

    var distanceMiles: String? = null

    constructor()

    /**
     * Copies only the fields a reservation zone carries; the rest, such as typeId, signageCode and
     * parkInfo, keep their defaults, so with typeId left at 0, isReservation is false for a zone
     * built here.
     */
    constructor(zone: ReservationZone) {
        zoneId = zone.zoneId.toInt()
        // zoneInfo stays null when the wire zone has none.
        if (zone.zoneInfo != null) zoneInfo = ZoneInfo(zone.zoneInfo ?: throw NullPointerException())
        internalZoneCode = zone.internalZoneCode
        locationName = zone.locationName

        // Wire gps points are converted to this package's GpsPoints
        zone.gpsPoints?.let { gpsPoints = ArrayList(it.map { point -> GpsPoints(point) }) }
        // Keeps the empty default list when the wire zone has no redemption instructions;
        // otherwise copies them into a new ArrayList.
        if(zone.zoneRedemptionInstructions != null) zoneRedemptionInstructions = ArrayList(zone.zoneRedemptionInstructions ?: throw NullPointerException())
        // Copied into a fresh ArrayList, so later changes to this list do not reach the wire
        // object's list.
        zoneServices = ArrayList(zone.zoneServices)
        endDate = zone.endDate
        startDate = zone.startDate
        distanceMiles = zone.distanceMiles
    }

    /**
     * Type id 2 marks a reservation; any other value, including the default 0, gives false.
     */
    val isReservation: Boolean
        get() = typeId == 2

    /**
     * Constants read from the JSON strings AMANO and EVAL; garageImplementations holds a list of
     * them.
     */
    enum class GatedType{
        @SerializedName("AMANO")
        AMANO,
        @SerializedName("EVAL")
        EVAL
    }
}
