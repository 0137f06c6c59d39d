/*
 * Gson type adapter that turns a JSON string of WKT text into a parking area geometry by parsing
 * it with WktParser and wrapping the result. Parse failures are logged through the error recorder
 * and yield null instead of propagating. Writing always throws.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel.features.geometry

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import java.io.IOException

import unnamed.CrashReporter as ErrorRecorder
import unnamed.ParkingAreaGeometry
import unnamed.WktParser

class WktGeometryAdapter(
    @JvmField val errorRecorder: ErrorRecorder,
) : TypeAdapter<ParkingAreaGeometry>() {
    override fun read(reader: JsonReader): ParkingAreaGeometry? {
        return try {
            // A JSON null, array or object token makes nextString throw IllegalStateException, so
            // such input is logged and read as null.
            ParkingAreaGeometry(WktParser.parse(reader.nextString()))
        } catch (iae: IllegalStateException) {
            errorRecorder.logExceptionWithMessage("WktGeometryAdapter failed to parse", iae)
            null
        } catch (parseException: IOException) {
            errorRecorder.logExceptionWithMessage("WktGeometryAdapter failed to parse", parseException)
            null
        }
    }

    override fun write(out: JsonWriter?, value: ParkingAreaGeometry?) {
        throw NotImplementedError("Not supported")
    }

}
