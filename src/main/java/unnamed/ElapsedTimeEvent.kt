package unnamed

/**
 * The charging end time picker's pick (declared nowhere; written from its caller, TimerStateUpdater, which tracks it
 * with the charging area's id and the whole minutes the picked time leaves). The event's and its properties' names
 * are guesses from the caller.
 */
class ElapsedTimeEvent(
    private val areaId: Long,
    private val minutes: Long,
) : ConfigSection {
    override val name: String = "charging-end-time-selected"

    override fun properties(): Map<String, AnalyticsParam> {
        val it = linkedMapOf<String, AnalyticsParam>()
        it["area-id"] = AnalyticsParam.LongProperty(key = "area-id", value = areaId)
        it["duration-minutes"] = AnalyticsParam.LongProperty(key = "duration-minutes", value = minutes)
        return it
    }
}
