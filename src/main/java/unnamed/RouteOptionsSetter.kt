/*
 * Writes startTime as a long and enabled as a boolean into an ArgsBinder, under two SavedStateKeys
 * keys.
 */
package unnamed

class RouteOptionsSetter(
    private val startTime: Long,
    private val enabled: Boolean,
) : (ArgsBinder) -> Unit {

    override fun invoke(builder: ArgsBinder) {
        builder.bindLong(SavedStateKeys.parkingUserIdKey, startTime)
        builder.bindBoolean(SavedStateKeys.isEndTimeSetKey, enabled)
    }
}
