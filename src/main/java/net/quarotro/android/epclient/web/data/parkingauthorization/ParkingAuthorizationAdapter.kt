/*
 * Lets Moshi read and write the abstract ParkingAuthorization by choosing a concrete subtype
 * adapter. Reading parses the value into a map and picks a subtype from authorizationMethod,
 * falling back to MobilePay only when a reference is present. Writing dispatches on the runtime
 * class.
 */
package net.quarotro.android.epclient.web.data.parkingauthorization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class ParkingAuthorizationAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        mobilePayAdapter: JsonAdapter<MobilePayParkingAuthorization>,
        swishAdapter: JsonAdapter<SwishParkingAuthorization>,
        telcoBillingAdapter: JsonAdapter<TelcoBillingAuthorization>
    ): ParkingAuthorization? {
        // A JSON null yields null; non-object values such as arrays or strings also return null on
        // the next line.
        val json = reader.readJsonValue() ?: return null
        val map = json as? Map<String, Any> ?: return null
        return when {
            map["authorizationMethod"] == "SWISH" -> swishAdapter.fromJsonValue(map)
            map["authorizationMethod"] == "TELCO_BILLING" -> telcoBillingAdapter.fromJsonValue(map)
            else -> {
                // Any other or missing method, MOBILE_PAY included, needs a non-empty
                // authorizationReference string; {"authorizationReference":""} gives null.
                val hasAuthorizationReference = (map["authorizationReference"] as? String)?.isNotEmpty() == true
                when {
                    hasAuthorizationReference -> mobilePayAdapter.fromJsonValue(map)
                    else -> null
                }
            }
        }
    }

    @ToJson
    fun toJson(
        jsonWriter: JsonWriter,
        parkingAuthorization: ParkingAuthorization?,
        mobilePayAdapter: JsonAdapter<MobilePayParkingAuthorization>,
        swishAdapter: JsonAdapter<SwishParkingAuthorization>,
        telcoBillingAdapter: JsonAdapter<TelcoBillingAuthorization>
    ) {
        // A null value, or any other subclass, is written as JSON null.
        when(parkingAuthorization) {
            is MobilePayParkingAuthorization -> mobilePayAdapter.toJson(jsonWriter, parkingAuthorization)
            is SwishParkingAuthorization -> swishAdapter.toJson(jsonWriter, parkingAuthorization)
            is TelcoBillingAuthorization -> telcoBillingAdapter.toJson(jsonWriter, parkingAuthorization)
            else -> jsonWriter.nullValue()
        }
    }

}
