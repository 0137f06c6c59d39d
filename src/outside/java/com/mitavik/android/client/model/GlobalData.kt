/*
 * Keeps app-wide mutable state in one Kotlin object: config, validated profile, the selected zones
 * and venue event data, user credentials and time zone, and the in-progress parking, extension and
 * venue-lot requests. Those request objects have private setters, so they change only through the
 * init and reset methods. Setting zone also copies it into the current parking request.
 */
package com.mitavik.android.client.model

import android.content.Context
import android.os.Build

import com.mitavik.android.client.api.ActionInfo
import com.mitavik.android.client.api.ConfigResponse
import com.mitavik.android.client.api.ParkingActiveRequest
import com.mitavik.android.client.api.ReservationActiveRequest
import com.mitavik.android.client.api.ReservationZone
import com.mitavik.android.client.api.ValidateProfileResponse
import com.mitavik.android.client.api.VenueEvent
import com.mitavik.android.client.api.VenueEventLot
import com.mitavik.android.client.api.Zone
import com.mitavik.android.client.models.ReserveVenueLotRequest

/**
 * GlobalData object
 * This object holds global variables and instances shared across the app
 */

object GlobalData {

    private val reservationRequest: ReservationActiveRequest? = null

    /**
     * The current parking request gets the zone before the field is stored; with no request, only
     * the field changes.
     */
    var zone: Zone? = null
        set(value) {
            parkingRequest?.let { it.zone = value }
            field = value
        }

    var config: ConfigResponse? = null
    var profile: ValidateProfileResponse? = null
    var reservationZone: ReservationZone? = null
    var venueEvent: VenueEvent? = null
    var venueEventLot: VenueEventLot? = null
    /**
     * Starts as an empty request, so zone assignments made before any session is initialised still
     * have a target.
     */
    var parkingRequest: ParkingActiveRequest? = ParkingActiveRequest()
        private set
    var parkingExtensionRequest: ParkingExtensionRequest? = null
        private set

    var parkingVenueLotRequest: ReserveVenueLotRequest? = null
        private set
    var isVenueLotFiltersUpdated: Boolean = false

    var userId: Int = 0
    var userName: String = ""
    var password: String? = null

    // user's time zone id
    var timeZoneId: String? = null

    // user's time zone display name
    var timeZoneDisplay: String? = null

    var isReservationFiltersUpdated: Boolean = false

    /**
     * Empty string while no profile has been loaded.
     */
    val phoneNumber: String
        get() = if (profile != null) profile!!.mobile else ""

    val emailAddress: String
        get() = if (profile != null) profile!!.email else ""

    var statesList: ArrayList<String>? = null

    /**
     * Returns a multi-line description of manufacturer, model, SDK level and release, not just the
     * version.
     */
    fun getOSVersion(): String? {
        val strDeviceInfo = "Manufacturer: " + Build.MANUFACTURER +
            "\n Model:  " + Build.MODEL +
            "\n Version:  " + Build.VERSION.SDK_INT +
            "\n Release:  " + Build.VERSION.RELEASE

        return strDeviceInfo
    }

    fun flushPassword() {
        this.password = null
    }

    fun resetReservationZone() {
        reservationZone = null
    }

    fun initNewReserveVenueLotSession(internalZoneCode: String?) {
        parkingVenueLotRequest = ReserveVenueLotRequest()
    }

    fun resetVenueLotRequest() {
        parkingVenueLotRequest = null
    }

    /**
     * Replaces any earlier request without copying the current zone, so assign zone after this
     * call for the new request to carry it.
     */
    fun initNewParkingSession(internalZoneCode: String?) {
        parkingRequest = ParkingActiveRequest().apply {
            this.internalZoneCode = internalZoneCode
        }
    }

    /**
     * Until initNewParkingSession runs again, zone assignments reach no request.
     */
    fun resetParkingRequest() {
        parkingRequest = null
    }

    fun initParkingExtension(parkingSession: ActionInfo?) {
        parkingExtensionRequest = ParkingExtensionRequest().apply {
            this.parkingSession = parkingSession
        }
    }

    /**
     * Height comes first, so a portrait screen 1080 wide and 1920 tall gives "1920x1080".
     */
    fun getResolution(context: Context): String {
        return context.resources.displayMetrics.heightPixels.toString() + "x" +
            context.resources.displayMetrics.widthPixels
    }

    fun getAppVersion(): String = "9.8.0.4195-release"
}
