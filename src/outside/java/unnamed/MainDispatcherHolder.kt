package unnamed

/** Its callers read mainDispatcher through MainDispatcherHolder. */
object MainDispatcherHolder {
    // Main dispatcher is used for delays only when opted in through the system property
    @JvmField
    public val mainDispatcher: DelayedDispatcher = run {
        // A SecurityException from reading the property counts as "not set".
        val mainDelayProperty: String? = try {
            System.getProperty("kotlinx.coroutines.main.delay")
        } catch (e: SecurityException) {
            null
        }
        // Only the exact value "true" (case-insensitive) opts in; any other value uses the fallback.
        if (mainDelayProperty != null && mainDelayProperty.toBoolean()) {
            val loadedDispatcher = mxa.a
            val immediate = loadedDispatcher.m1()
            // The loaded dispatcher is used only if it is real (not the missing marker) and supports
            // delays.
            val hasDelayMethod = if (immediate !is MissingDispatcherMarker) {
                loadedDispatcher is DelayedDispatcher
            } else {
                false
            }
            if (hasDelayMethod) loadedDispatcher as DelayedDispatcher else MainDispatchers.fallback
        } else {
            MainDispatchers.fallback
        }
    }
}
