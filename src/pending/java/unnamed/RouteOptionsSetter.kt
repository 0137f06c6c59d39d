package unnamed

class RouteOptionsSetter(
    private val startTime: Long,
    private val enabled: Boolean,
) : (RouteBuilder2) -> Unit {

    /**
     * The start time is bound under the parking user id key, so readers must use that key.
     */
    override fun invoke(builder: RouteBuilder2) {
        builder.bindLong(SavedStateKeys.parkingUserIdKey, startTime)
        builder.bindBoolean(SavedStateKeys.isEndTimeSetKey, enabled)
    }
}
