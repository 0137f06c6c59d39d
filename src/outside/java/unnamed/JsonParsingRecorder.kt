/*
 * Keeps a crash logger and a JSON parser together, with no methods.
 */
package unnamed

class JsonParsingRecorder(
    val errorRecorder: CrashlyticsLogger,
    val jsonParser: ParkingGson,
)
