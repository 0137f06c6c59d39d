/*
 * Pairs a crash logger with a JSON parser in one immutable holder, with no behavior of its own.
 */
package unnamed

class JsonErrorContext(
    val errorRecorder: CrashlyticsLogger,
    val jsonParser: ParkingGson
)
