/*
 * Models a parking area decoded from JSON through a Moshi-generated adapter, where each @Json
 * annotation maps a wire key such as "areaNo" or "status" onto a differently named Kotlin
 * property. Constructor defaults stand in for many fields, and a few read-only helpers derive
 * display values from the decoded data. The nested builder lets code assemble an area field by
 * field and then call build. build checks that the id, area number and operator id are non-null
 * before constructing the area. The companion uses the builder's own defaults to create a private
 * instance when the class is initialized.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.quarotro.android.parking.flows.common.network.models.ParkingType

@JsonClass(generateAdapter = true)
data class ParkingArea(
        val id: Long = 0L,
        @Json(name = "areaNo")
        val areaNumber: Long = 0L,
        val areaName: String?,
        @Json(name = "status")
        val areaStatus: String?,
        val areaType: String?,
        @Json(name = "countryCode")
        val areaCountryCode: String?,
        @Json(name = "accessType")
        val areaAccessType: String? = null,
        @Json(name = "displayPoint")
        val areaDisplayPoint: GeoPoint? = null,
        @Json(name = "areaInSquareMeters")
        val areaInSqm: String? = null,
        val stickerInWindowType: String? = null,
        val parkingOperatorStickerType: String? = null,
        val geoJson: List<String>? = null,
        val geoJsonUrl: String? = null,
        @Json(name = "kmlUrl")
        val geoKmlUrl: String? = null,
        @Json(name = "parkingOperatorId")
        val operatorId: Long = 0L,
        @Json(name = "parkingOperatorName")
        val operatorName: String?,
        val parkingTypes: List<ParkingType>?,
        @Json(name = "multipleChoice")
        val isMultiChoice: Boolean = false,
        val hasParkingSpots: Boolean = false,
        val parkingSpots: List<ParkingAreaSpot>? = null,
        @Json(name = "multipleChoiceDetails")
        val multiOptions: MultiDetails? = null,
        val showPopUpMessage: Boolean = false,
        val cancellableBucketParking: Boolean? = false,
        val popUpMessage: String? = null,
        val city: String? = null,
        val publicInfo: String? = null,
        val priceInfo: String? = null,
        val gatedAnprAccess: Boolean = false,
        val automaticStartAllowed: Boolean = false,
        val requestChildAreas: Boolean = false,
        @Json(name = "externallyRated")
        val isExternallyRated: Boolean = false,
        val showTransactionFeeBeforeStart: Boolean = false,
        val showDetailsBeforeStart: Boolean = false,
        val freeParkingArea: Boolean = false,
        val anprManualStartAllowed: Boolean = false,
        val isFixedValidityOffSeason: Boolean = false,
        val evcPlugs: List<EvcPlugDetails> = listOf(),
        val minAllowedParkingTimeInMinutes: Long? = null,
        val maxAllowedParkingTimeInMinutes: Long? = null,
        val parkingOperatorAreaNo: String? = null,
        val tariffPricePerHour: Double? = null,
        val tariffCurrency: String? = null,
        val freeTextTariffInfo: String? = null,
        val parkBeeData: ParkBeeData? = null,
        val productPackageRestrictions: List<Long>? = null,
        val isTicketTakeoverEnabled: Boolean = false,
        val isParkByOrderFlow: Boolean? = false,
        val signageAreaCode: String?,
        val tariffCalculatorModule: String?,
        val coreParkingSpots: List<String>? = null,
        val tariffTimes: TariffTimes? = null,
        val allowedPaymentMethods: List<String>? = null,
        val allowedCardTypes: List<String>? = null,
        val pmZoneGroupId: Long? = null,
        val areaSpecificMessageVisibility: String? = null,
        val freeParkingUX: String? = null,
        val accessCodeSupport: String? = null,
        val isChargeByOrderFlow: Boolean? = false
) {

    // Declared in the class body rather than the constructor, so the data-class equals, hashCode,
    // toString and copy ignore it, and a copy() starts with null here again.
    var cachedPricePerHour: Double? = null

    // Treats null, empty and whitespace-only messages alike, so a message of "   " yields "".
    fun popUpMessageOrEmpty(): String = if (popUpMessage.isNullOrBlank()) {
        ""
    } else {
        // The isNullOrBlank contract smart-casts popUpMessage to a non-null String in this branch.
        popUpMessage
    }

    // Compares ignoring case, so "evc" or "Evc" also count; a null areaType gives false because
    // the nullable String.equals extension returns false when only the receiver is null.
    val isEvc: Boolean
        get() = areaType.equals("EVC", true)

    // Substitutes the fallback only for null; an empty operator name passes through unchanged.
    val operatorNameSafe: String
        get() = operatorName ?: "Unknown Operator"

    // Built from the builder defaults, so this instance has id, areaNumber and operatorId of -1
    // and an empty areaName and popUpMessage.
    companion object {
        // Built once when the class is loaded
        private val DEFAULT: ParkingArea = ParkingAreaBuilder().build()
    }

    // Mutable staging object: set any of its vars, then call build, which copies them into the
    // matching constructor parameters and leaves every other field at its constructor default.
    class ParkingAreaBuilder {
        //required field backing
        var areaId: Long? = -1L
        /**
         * The -1 default counts as present, so build only fails when one of these three is
         * explicitly set to null.
         */
        var areaNumber: Long? = -1L
        var operatorId: Long? = -1L
        //optional or default value field backing
        var areaName: String? = ""
        /**
         * Defaults to "" instead of null; popUpMessageOrEmpty returns "" in both cases.
         */
        var popUpMessage: String? = ""
        var isMultiChoice = false
        var gatedAnprAccess = false
        var hasParkingSpots = false
        var showPopUpMessage = false
        var requestChildAreas = false
        var isExternallyRated = false
        var automaticStartAllowed = false
        /**
         * This list reference is passed to the built area as is, so adding to it after build also
         * changes that area's parkingSpots.
         */
        var parkingSpots: MutableList<ParkingAreaSpot>? = ArrayList()
        var evcPlugs: List<EvcPlugDetails> = listOf()
        var isParkByOrderFlow: Boolean? = false
        //Nullable
        var signageAreaCode: String? = null
        var city: String? = null
        var areaType: String? = null
        var areaInSqm: String? = null
        var priceInfo: String? = null
        var geoJsonUrl: String? = null
        var geoKmlUrl: String? = null
        var geoJson: List<String>? = null
        var areaStatus: String? = null
        var operatorName: String? = null
        var multiOptions: MultiDetails? = null
        /**
         * accessType, countryCode and displayPoint feed areaAccessType, areaCountryCode and
         * areaDisplayPoint.
         */
        var accessType: String? = null
        var countryCode: String? = null
        var parkingTypes: List<ParkingType>? = null
        var displayPoint: GeoPoint? = null
        var stickerInWindowType: String? = null
        var parkingOperatorStickerType: String? = null
        var productPackageRestrictions: List<Long>? = null
        /**
         * Nullable here, but build turns null into false because the constructor field is a
         * non-null Boolean.
         */
        var anprManualStartAllowed: Boolean? = null

        /**
         * tariffCalculatorModule is always passed as null and cancellableBucketParking as false,
         * whatever the built area needs.
         */
        fun build(): ParkingArea {
            // Appends each missing field name with a leading space; for example, a null areaId and
            // operatorId give "Missing required properties: id operatorId", and no missing field
            // gives null.
            fun createError(): String? {
                var error = ""
                if (areaId == null) {
                    error += " id"
                }
                if (areaNumber == null) {
                    error += " areaNumber"
                }
                if (operatorId == null) {
                    error += " operatorId"
                }
                return if (error.isEmpty()) {
                    null
                } else "Missing required properties:$error"
            }

            val error = createError()
            // check throws IllegalStateException carrying the message; the lambda runs only on
            // failure, when error is non-null.
            check(error == null) { error.toString() }
            // The !! on the three required values come after the check, which has already thrown
            // if any of them was null.
            return ParkingArea(
                    id = areaId!!,
                    areaNumber = areaNumber!!,
                    areaName = areaName,
                    areaType = areaType,
                    areaStatus = areaStatus,
                    stickerInWindowType = stickerInWindowType,
                    parkingOperatorStickerType = parkingOperatorStickerType,
                    parkingTypes = parkingTypes,
                    areaDisplayPoint = displayPoint,
                    geoJsonUrl = geoJsonUrl,
                    areaCountryCode = countryCode,
                    multiOptions = multiOptions,
                    isMultiChoice = isMultiChoice,
                    operatorId = operatorId!!,
                    operatorName = operatorName,
                    hasParkingSpots = hasParkingSpots,
                    parkingSpots = parkingSpots,
                    popUpMessage = popUpMessage,
                    geoJson = geoJson,
                    priceInfo = priceInfo,
                    city = city,
                    areaInSqm = areaInSqm,
                    areaAccessType = accessType,
                    geoKmlUrl = geoKmlUrl,
                    gatedAnprAccess = gatedAnprAccess,
                    requestChildAreas = requestChildAreas,
                    automaticStartAllowed = automaticStartAllowed,
                    isExternallyRated = isExternallyRated,
                    evcPlugs = evcPlugs,
                    signageAreaCode = signageAreaCode,
                    tariffCalculatorModule = null,
                    cancellableBucketParking = false,
                    showPopUpMessage = showPopUpMessage,
                    productPackageRestrictions = productPackageRestrictions,
                    anprManualStartAllowed = anprManualStartAllowed ?: false,
                    isParkByOrderFlow = isParkByOrderFlow
            )
        }
    }
}
