/*
 * Builds request bodies for on-demand parking calls and forwards them to OnDemandInterface. The
 * calls cover pricing, creating and extending sessions, looking up zones, validating spaces and
 * fetching QR codes. Methods returning a Flow wrap their call in safelyFlowNetwork, and the others
 * use safelyRequestNetworkResult, both taken from Repo. Price bodies are string maps built from a
 * NewParkingActiveRequest or an ActionInfo, with selectedDiscounts and hasTimeBlockId filling the
 * discount and time block fields. The class holds only constructor values, so its calls can run in
 * any order.
 */
package com.mitavik.ondemand.api

import android.text.TextUtils

import com.google.gson.Gson
import com.mitavik.ondemand.api.dataobjects.accesscode.QRCode

import io.mitavik.api.shared.models.ActionInfo
import io.mitavik.api.shared.models.PriceDetail
import io.mitavik.api.shared.models.zone.ParkingZonePriceResponse
import io.mitavik.api.shared.models.zone.Zone
import io.mitavik.api.shared.repo.ConnectivityStatus
import io.mitavik.api.shared.repo.Repo
import io.mitavik.api.shared.repo.safelyFlowNetwork
import io.mitavik.api.shared.repo.safelyRequestNetworkResult
import io.mitavik.api.utils.APIResult
import io.mitavik.api.utils.PreDefinedDurationOptionsSelection
import io.mitavik.utils.loading.a_2

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

/**
 * The connectivityStatus, gson and dispatcher values are overrides of Repo properties, supplied
 * here so the Repo helpers called below can reach them.
 */
class OnDemandRepository(private val onDemandInterface: OnDemandInterface, override val connectivityStatus: ConnectivityStatus, override val gson: Gson, override val dispatcher: CoroutineContext) : Repo {

    /**
     * Always sends TimeBlockUnit "Minutes" with the duration as TimeBlockQuantity, so 90 minutes
     * gives quantity "90". timeBlockId, spaceNumber and accessCode are added only when non-empty,
     * so those keys are absent rather than blank.
     */
    private fun requestPriceBody(requestBodyKeys: NewParkingActiveRequest, zone: Zone, selectedDiscounts: String): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["vehicleId"] = java.lang.String.valueOf(requestBodyKeys.vehicleId)
        hashMap["TimeBlockUnit"] = "Minutes"
        hashMap["TimeBlockQuantity"] = requestBodyKeys.durationInMinutes.toString()
        hashMap["SelectedDiscounts"] = selectedDiscounts
        // hasTimeBlockId is evaluated twice, once for the check and once for the value. Both calls
        // read the same zone and duration, so they give the same id.
        if (!TextUtils.isEmpty(hasTimeBlockId(zone, requestBodyKeys.durationInMinutes))) {
            hashMap["timeBlockId"] = hasTimeBlockId(zone, requestBodyKeys.durationInMinutes)
        }
        if (!TextUtils.isEmpty(requestBodyKeys.spaceNumber)) {
            hashMap["spaceNumber"] = requestBodyKeys.spaceNumber.toString()
        }
        hashMap["SelectedBillingMethodId"] =
                requestBodyKeys.selectedBillingMethodId.toString()
        if (!TextUtils.isEmpty(requestBodyKeys.accessCode)) {
            hashMap[ACCESS_CODE] = requestBodyKeys.accessCode.toString()
        }
        return hashMap
    }


    suspend fun getZonePrice(requestBodyKeys: NewParkingActiveRequest, zone: Zone, selectedDiscounts: String): Flow<a_2<ParkingZonePriceResponse>> {
        return this.safelyFlowNetwork {
            // With no internal zone code the block returns null before any body is built, so no
            // request is sent for that zone.
            var internalZoneCode: String = zone.internalZoneCode ?: return@safelyFlowNetwork null
            val priceBody = this.requestPriceBody(requestBodyKeys, zone, selectedDiscounts)
            onDemandInterface.getZonePrice(internalZoneCode, priceBody)
        }
    }

    suspend fun getZoneUnauthPrice(requestBodyKeys: NewParkingActiveRequest, zone: Zone, selectedDiscounts: String): APIResult<ParkingZonePriceUnauthenticatedResponse> {
        return  safelyRequestNetworkResult {
                // Unlike getZonePrice, a null internal zone code here throws a
                // NullPointerException inside the request block instead of returning early.
                val internalZoneCode: String = zone.internalZoneCode!!
                onDemandInterface.getUnauthZonePrice(internalZoneCode, requestPriceBody(requestBodyKeys, zone, selectedDiscounts))
            }
    }


/**
 * The body for extending an existing session takes the billing method, action id and space number
 * from the session. If priceDetail is null, the safe call followed by toString puts the text
 * "null" in selectedBillingMethodId.
 */
private fun requestPriceExtension(parkingSession: ActionInfo, durationInMinutes: Int): HashMap<String, String?> {
    val hashMap = HashMap<String, String?>()
    hashMap["selectedBillingMethodId"] = parkingSession.priceDetail?.billingMethodId.toString()
    hashMap["parkingActionId"] = parkingSession.id.toString()
    hashMap["TimeBlockUnit"] = "Minutes"
    hashMap["TimeBlockQuantity"] = durationInMinutes.toString()
    // SelectedDiscounts and timeBlockId are sent only when the session carries a zone. Otherwise
    // both keys are left out.
    parkingSession.zone?.let {
        hashMap["SelectedDiscounts"] = selectedDiscounts(it)
        if (!TextUtils.isEmpty(hasTimeBlockId(it, durationInMinutes))) {
            hashMap["timeBlockId"] = hasTimeBlockId(it, durationInMinutes)
        }
    }
    if (!TextUtils.isEmpty(parkingSession.spaceNumber)) {
        hashMap["spaceNumber"] = java.lang.String.valueOf(parkingSession.spaceNumber)
    }
    return hashMap
}

suspend fun getPriceForExtension(parkingSession: ActionInfo, durationInMinutes: Int): Flow<a_2<PriceDetail>>{
    return safelyFlowNetwork {
        // Both the session's zone and its internal code are asserted non-null, so a session
        // without them throws inside the flow block.
        val internalZoneCode: String = parkingSession.zone!!.internalZoneCode!!
        val requestPriceExtension = requestPriceExtension(parkingSession, durationInMinutes)
        // Only the price part of the response is emitted, not the whole response.
        onDemandInterface.getPriceForExtension(internalZoneCode, requestPriceExtension).price
    }

}

    suspend fun getZoneOptions(internalZoneCode: String): APIResult<ZoneOptions> {
        return safelyRequestNetworkResult {
            onDemandInterface.getZoneOptions(internalZoneCode)
        }
    }
    suspend fun createParkingSession(requestBody: NewParkingActiveRequest): Flow<a_2<CreateSessionResponse>> {
        return safelyFlowNetwork {
            onDemandInterface.createActiveSession(requestBody)
        }
    }
    /**
     * Uses the same endpoint as getActiveSessionDetail below but emits just the actions list.
     */
    suspend fun getActiveSessionDetailFlow(
        parkingActionId: Int
    ): Flow<a_2<List<ActionInfo>>> {
        return safelyFlowNetwork {
            onDemandInterface.getActiveSessionDetail(
                parkingActionId
            ).actions
        }
    }

    suspend fun getActiveSessionDetail(
        parkingActionId: Int
    ): Flow<a_2<ParkingSessionResponse>> {
        return safelyFlowNetwork {
            onDemandInterface.getActiveSessionDetail(
                parkingActionId
            )
        }
    }
    suspend fun extendParkingSession(
        parkingSessionId: Int,
        newParkingActiveRequest: NewParkingActiveRequest
    ): Flow<a_2<CreateSessionResponse>> {
        return safelyFlowNetwork {
            onDemandInterface.extendActiveSession(
                parkingSessionId,
                newParkingActiveRequest
            )
        }
    }
    /**
     * The zone code is sent both in the path and in the body. A null code becomes the text "null"
     * through toString.
     */
    suspend fun getZoneByVehicle(requestBodyKeys: NewParkingActiveRequest): APIResult<ZoneResponse> {
        return safelyRequestNetworkResult {
            onDemandInterface.getZoneByVehicle(requestBodyKeys.internalZoneCode.toString(), requestZoneByVehicleBody(requestBodyKeys))}
    }

    suspend fun getZoneByVehicleUnauthenticated(requestBodyKeys: NewParkingActiveRequest): APIResult<ZoneResponse> {
        return safelyRequestNetworkResult {
            onDemandInterface.getZoneByVehicleUnauthenticated(
                requestBodyKeys.internalZoneCode.toString(),
                requestZoneByVehicleBody(requestBodyKeys)
            )}
    }

    suspend fun getZoneBySignageCode(zoneCode: String?): APIResult<ZoneResponse> {
        return safelyRequestNetworkResult { onDemandInterface.getZoneBySignageCode(zoneCode) }
    }

    suspend fun getZoneBySignageCodeUnauthenticated(zoneCode: String?): APIResult<ZoneResponse> {
        return safelyRequestNetworkResult {
            onDemandInterface.getZoneBySignageCodeUnauthenticated(
                zoneCode
            )
        }
    }

    suspend fun validateSpace(zoneCode: String?, spaceNumber: String?): APIResult<ResponseBody> {
        return safelyRequestNetworkResult {
            onDemandInterface.getSpaceValidation(
                zoneCode,
                spaceNumber
            )
        }
    }

    suspend fun generateQRCode(): APIResult<QRCode> {
        return safelyRequestNetworkResult {
            onDemandInterface.getQRCode()
        }
    }

    // Comma-separated promotion codes of the zone, or "{NONE}" when there are none.
    fun selectedDiscounts(zone: Zone):String {
        // The empty string marks "no code yet". The first code is stored as is, and each later one
        // is appended after a comma.
        var promCodes = ""
        zone.parkInfo?.promotion?.let {

            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    // Testing for emptiness rather than the index means leading codes that are
                    // empty leave no stray comma. For codes "", "A", "B" the result is "A,B".
                    if (promCodes.equals("", true)) {
                        promCodes = it[i].promoCode.toString()
                    } else {
                        promCodes += "," + it[i].promoCode
                    }
                }
            }

        }

        // A zone with no parkInfo, no promotions or only empty codes ends up with "{NONE}".
        return if (promCodes.equals("", true)) "{NONE}" else promCodes

    }

    companion object {
        /**
         * requestZoneByVehicleBody writes the same key as a literal instead of using this
         * constant.
         */
        const val ACCESS_CODE = "accessCode"

        /**
         * Returns the id of the first time block whose computed minutes equal the duration,
         * otherwise the first block's id. It returns "" when timeBlocks is null or empty. For
         * blocks computing to 30 and 60 minutes, a duration of 60 gives the second id and 45 gives
         * the first.
         */
        fun hasTimeBlockId(zone: Zone, durationInMinutes: Int): String {
            var strTimeBlockId = ""
            val timeBlocks = zone.parkInfo?.timeBlocks
            if (timeBlocks != null) {

                // This early return keeps timeBlocks[0] below from throwing on an empty list.
                if (timeBlocks.isEmpty()) {
                    return ""
                }
                for (timeBlock in timeBlocks) {
                    if (PreDefinedDurationOptionsSelection.computePreDefinedMinutes(timeBlock) == durationInMinutes) {
                        strTimeBlockId = timeBlock.timeblockId.toString()
                        return strTimeBlockId
                    }
                }

                // No time block matches the duration, so the first one is used.
                strTimeBlockId = timeBlocks[0].timeblockId.toString()
            }
            return strTimeBlockId
        }

        /**
         * Builds the lookup body for the zone-by-vehicle calls. vehicleId and internalZoneCode are
         * always present, possibly as the text "null", while spaceNumber and accessCode are added
         * only when non-empty.
         */
        private fun requestZoneByVehicleBody(request: NewParkingActiveRequest): HashMap<String, String?> {
            val hashMap = HashMap<String, String?>()
            hashMap["vehicleId"] = java.lang.String.valueOf(request.vehicleId)
            hashMap["internalZoneCode"] = java.lang.String.valueOf(request.internalZoneCode)
            if (!TextUtils.isEmpty(request.spaceNumber)) {
                hashMap["spaceNumber"] = request.spaceNumber.toString()
            }
            if (!TextUtils.isEmpty(request.accessCode)) {
                hashMap["accessCode"] = request.accessCode.toString()
            }
            return hashMap
        }
    }
}
