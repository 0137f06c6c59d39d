package unnamed

/**
 * The saved-state keys under which a page returns its result to payment settings.
 */
object PaymentSettingsResultKeys {
    val hasChanges = ResultKey("hasChanges")
    val skippedRefresh = ResultKey("skippedRefresh")

    class ResultKey(val key: String)
}
