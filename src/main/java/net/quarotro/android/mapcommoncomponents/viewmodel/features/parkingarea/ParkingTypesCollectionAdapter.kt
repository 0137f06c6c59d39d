/*
 * Gson adapter that reads ParkingTypes from a JSON string value that itself holds an encoded JSON
 * array of names. The inner text is parsed with a fresh Gson into a list of strings, and each name
 * is mapped through ParkingType.valueOf. Writing is unsupported and always throws. Every failure
 * is logged and turns into null.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import unnamed.CrashlyticsLogger
import unnamed.ParkingTypes

class ParkingTypesCollectionAdapter(private val errorRecorder: CrashlyticsLogger) : TypeAdapter<ParkingTypes>() {
    override fun write(writer: JsonWriter, types: ParkingTypes) {
        throw NotImplementedError("Not supported")
    }

    override fun read(reader: JsonReader): ParkingTypes? {
        return try {
            // The token must be a string containing array text, so the list is decoded in a second
            // pass; inner text that parses to null skips the let and returns null without logging.
            val string = reader.nextString()
            val listType = object : TypeToken<List<String>>() {}.type
            (GsonBuilder().create().fromJson(string, listType) as List<String>?)?.let { list ->
                ParkingTypes(
                    list.map { parkingType -> ParkingType.valueOf(parkingType) }
                )
            }
        } catch (ex: IOException) {
            errorRecorder.logExceptionWithMessage("ParkingListTypeAdapter failed to parse", ex)
            null
        } catch (ex: JsonSyntaxException) {
            errorRecorder.logExceptionWithMessage("ParkingListTypeAdapter failed to parse", ex)
            null
        } catch (ex: IllegalArgumentException) {
            // An unknown name makes valueOf throw here, so one bad entry turns the whole list into
            // null.
            errorRecorder.logExceptionWithMessage("ParkingListTypeAdapter failed to parse", ex)
            null
        }
    }
}
