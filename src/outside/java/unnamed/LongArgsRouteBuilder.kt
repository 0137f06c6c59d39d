/*
 * Adds the start and end time route arguments, writing 0 for either one when it is null.
 */
package unnamed

class LongArgsRouteBuilder(
    val startTime: Long?,
    val endTime: Long?
) : (RouteBuilder2) -> Unit {
    override fun invoke(builder: RouteBuilder2) {
        builder.addArg(LongRouteArgKeys.startTimeArg, startTime ?: 0L)
        builder.addArg(LongRouteArgKeys.endTimeArg, endTime ?: 0L)
    }
}
