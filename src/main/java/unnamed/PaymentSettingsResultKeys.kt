package unnamed

/**
 * The saved-state keys under which a page returns its result to payment settings.
 */
object PaymentSettingsResultKeys {
    // The keys are the ones the pages write (MopFeatureFlags' HAS_MOP_ADDED and HAS_MOP_CHANGED):
    // the first flag is the screen's "added", the second its "changed".
    val hasChanges = ResultKey("hasMopAdded")
    val skippedRefresh = ResultKey("hasMopChanged")

    class ResultKey(val key: String)
}
