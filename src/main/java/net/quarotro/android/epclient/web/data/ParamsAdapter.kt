/*
 * Moshi adapter methods that turn a JSON value into one of three error types and back. Reading
 * loads the whole value into a generic map, runs each type's isThis check in a fixed order, and
 * hands the map to the adapter of the first type that matches. Writing chooses the adapter by the
 * runtime type instead.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class ParamsAdapter {

    @FromJson
    fun read(
        reader: JsonReader,
        tfaErrorAdapter: JsonAdapter<TwoFactorAuthError>,
        startParkingErrorAdapter: JsonAdapter<StartParkingError>,
        switchProductPackageErrorAdapter: JsonAdapter<SwitchProductPackageError>
    ): Params? {
        // readJsonValue consumes the entire value in every branch; arrays, strings, numbers and
        // maps that no check accepts all end in null.
        when (val it = reader.readJsonValue()) {
            is Map<*, *> -> when {
                // A map that passes more than one check becomes whichever type is listed first.
                @Suppress("UNCHECKED_CAST") TwoFactorAuthError.isThis(it as Map<String, Any?>) -> return tfaErrorAdapter.fromJsonValue(it)
                @Suppress("UNCHECKED_CAST") StartParkingError.isThis(it as Map<String, Any>) -> return startParkingErrorAdapter.fromJsonValue(it)
                @Suppress("UNCHECKED_CAST") SwitchProductPackageError.isThis(it as Map<String, Any?>) -> return switchProductPackageErrorAdapter.fromJsonValue(it)
            }
        }
        return null
    }

    @ToJson
    fun write(
        jsonWriter: JsonWriter,
        params: Params?,
        tfaErrorAdapter: JsonAdapter<TwoFactorAuthError>,
        startParkingErrorAdapter: JsonAdapter<StartParkingError>,
        switchProductPackageErrorAdapter: JsonAdapter<SwitchProductPackageError>
    ) {
        when (params) {
            is TwoFactorAuthError -> tfaErrorAdapter.toJson(jsonWriter, params)
            is StartParkingError -> startParkingErrorAdapter.toJson(jsonWriter, params)
            is SwitchProductPackageError -> switchProductPackageErrorAdapter.toJson(
                jsonWriter,
                params
            )
            else -> {
                // A null or any other Params is written as an empty object {}.
                jsonWriter.beginObject()
                jsonWriter.endObject()
            }
        }
    }
}
