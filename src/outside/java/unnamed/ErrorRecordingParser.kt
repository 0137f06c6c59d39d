/*
 * Pairs a CrashlyticsLogger with a ParkingGson parser and declares no behaviour.
 */
package unnamed

class ErrorRecordingParser(
    val errorRecorder: CrashlyticsLogger,
    val jsonParser: ParkingGson,
)
