package unnamed

object ConstraintTrackerLog {
    val defaultValue = 0
    /**
     * Runs once, on first access to the object, so the tag is registered lazily.
     */
    init { AppStorageManager.tagWithPrefix("ConstraintTracker") }
}
