package unnamed

/**
 * Decides whether a priced end time counts as adjusted against the requested one (declared
 * nowhere; written from its callers: the handlers take it as a constructor argument and the wheel
 * page compares end times through normalizeEndTime).
 */
class AdjustedStateHandler {
    companion object {
        /**
         * End times are compared at whole minutes.
         */
        fun normalizeEndTime(endTime: Long): Long = endTime.roundToMinute()
    }
}
