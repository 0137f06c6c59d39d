/*
 * Holds a start-parking error payload with two long fields and a nullable string, read and written
 * by Moshi under the key names kept in the companion. isThis lets a caller test a raw map for any
 * of those keys before treating it as this type.
 */
package net.quarotro.android.epclient.web.data

import kotlin.jvm.JvmField
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StartParkingError : Params {
    companion object {
        private const val START_OF_TAXABLE_TIME = "startOfTaxableTime"
        private const val END_OF_TAXABLE_TIME = "endOfTaxableTime"
        private const val PREVIOUS_PARKING_END_DATE = "previousParkingEndDate"

        /**
         * True if any one of the three keys is present; an empty map gives false.
         */
        fun isThis(value: Map<String, Any>): Boolean =
            value.containsKey(START_OF_TAXABLE_TIME) || value.containsKey(END_OF_TAXABLE_TIME) ||
                    value.containsKey(PREVIOUS_PARKING_END_DATE)
    }

    @Json(name = START_OF_TAXABLE_TIME) @JvmField var startOfTaxableTime = 0L
    @Json(name = END_OF_TAXABLE_TIME) @JvmField var endOfTaxableTime = 0L
    @Json(name = PREVIOUS_PARKING_END_DATE) @JvmField var previousParkingEndDate: String? = null

    override fun toString() = StringBuilder().apply {
        append("StartParkingError{")
        append("startOfTaxableTime=")
        append(startOfTaxableTime)
        append(", endOfTaxableTime=")
        append(endOfTaxableTime)
        append(", previousParkingEndDate='")
        append(previousParkingEndDate)
        append('\'')
        append('}')
    }.toString()
}
