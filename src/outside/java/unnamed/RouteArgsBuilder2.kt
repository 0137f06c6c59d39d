/*
 * Function object that writes route arguments into a RouteBuilder: both long IDs every time, and
 * the past parking ID only when present.
 */
package unnamed

internal class RouteArgsBuilder2(
    private val spaceId: Long,
    private val occupancyId: Long,
    private val pastParkingId: String?
) : (RouteBuilder) -> Unit {
    override fun invoke(builder: RouteBuilder) {
        builder.bindLong(RouteArgKeys.spaceId, spaceId)
        builder.bindLong(RouteArgKeys.occupancyId, occupancyId)
        // A null pastParkingId leaves its key unbound.
        pastParkingId?.let { builder.bindString(RouteArgKeys.pastParkingId, it) }
    }
}
