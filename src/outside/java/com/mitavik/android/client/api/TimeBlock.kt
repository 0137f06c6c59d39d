/*
 * A serializable time block option parsed from JSON. All properties except name have private
 * setters, so they are filled only by Gson's reflection and are read-only to other code. Its
 * priceInfo holds a ParkingZonePriceResponse for the block.
 */
package com.mitavik.android.client.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A time block with its limits, unit and price info.
 */
class TimeBlock : Serializable {
    /**
     * The JSON key is spelled "timeblockId", which differs in case from TimeBlock elsewhere.
     */
    @SerializedName(value = "timeblockId")
    var timeblockId = 0
        private set
    var name: String? = null
    var timeBlockType: String? = null
        private set

    var timeBlockUnit: TimeBlockUnit? = null
        private set
    var quantity = 0
        private set
    var isFixed = false
        private set
    var priceInfo: ParkingZonePriceResponse? = null
        private set
    var minimumValue = 0
        private set
    var maximumValue = 0
        private set
    var maxStopTimeLocal: String? = null
        private set

    // Used for GSON parsing only
    enum class TimeBlockUnit {
        /**
         * Each constant matches its capitalised JSON string exactly.
         */
        @SerializedName("Minutes")
        MINUTES,

        @SerializedName("Hours")
        HOURS,

        @SerializedName("Days")
        DAYS
    }
}
