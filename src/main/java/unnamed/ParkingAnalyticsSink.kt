package unnamed

/**
 * Every callback receives the navigator and the result key to report against.
 */
public interface ParkingAnalyticsSink {
    public fun onSessionStarted(
        screen: TypedNavigator,
        key: ResultKey,
        parkingId: String,
        startTime: String,
    )

    public fun onDurationChanged(
        screen: TypedNavigator,
        key: ResultKey,
        durationMinutes: Long,
    )

    public fun onDetailsUpdated(
        navigator: TypedNavigator,
        key: ResultKey,
        areaId: String,
        parkingLocationId: String,
        licensePlate: String,
        statusKeys: List<String>,
        statusNames: List<String>,
    )
}
