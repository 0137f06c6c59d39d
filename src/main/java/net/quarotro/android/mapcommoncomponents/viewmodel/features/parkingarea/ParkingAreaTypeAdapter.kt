/*
 * Gson adapter that reads a parking area type from a JSON string through ParkingAreaType.from;
 * writing is unsupported and always throws. An IOException while reading is logged to the error
 * recorder and returns null, so that field becomes null instead of failing the surrounding parse.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import net.quarotro.android.epclient.web.data.ParkingAreaType
import unnamed.CrashlyticsLogger

class ParkingAreaTypeAdapter(private val errorRecorder: CrashlyticsLogger) : TypeAdapter<ParkingAreaType>() {
    override fun write(writer: JsonWriter, types: ParkingAreaType) {
        throw NotImplementedError("Not supported")
    }

    override fun read(reader: JsonReader): ParkingAreaType? {
        return try {
            ParkingAreaType.from(reader.nextString())
        } catch (ex: IOException) {
            errorRecorder.logExceptionWithMessage("ParkingListTypeAdapter failed to parse", ex)
            null
        }
    }
}
