package unnamed

object TextSizeMapper {
    fun toTextSize(timeSpec: TimeSpec, now: Long): RemainingTime {
        // A None spec and a spec with zero millis remaining both map to NoTime. remainingMillis is
        // evaluated again for WithTime.
        return if (timeSpec == TimeSpec.None2.instance || timeSpec.remainingMillis(now) == 0L) {
            RemainingTime.NoTime.instance
        } else {
            RemainingTime.WithTime(
                remainingMillis = timeSpec.remainingMillis(now),
                endTime = timeSpec.endTime(now)
            )
        }
    }
}
