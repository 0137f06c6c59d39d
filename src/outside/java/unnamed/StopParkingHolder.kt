/*
 * Takes four parking dependencies but keeps only the stop-parking client as a property.
 */
package unnamed

class StopParkingHolder(
    platformHelper: TargetPlatformInfo,
    val stopParkingClient: StopParkingClient,
    parkingResponseHelper: ParkingResponseHelper,
    errorRecorder: CrashlyticsLogger
) {
}
