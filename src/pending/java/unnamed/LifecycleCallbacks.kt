package unnamed

/**
 * All three hooks default to no-ops, so implementers override only what they need.
 */
interface LifecycleCallbacks : LifecycleCallbackHook {
    fun complete() {}

    fun start() {}

    fun stop() {}
}
