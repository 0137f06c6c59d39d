package unnamed

interface UpsellSubscriptionHelper {
    /**
     * The default is evaluated per call, so each caller without a selector gets a fresh
     * DefaultSelector(1).
     */
    suspend fun run(function1: Function1<*, *> = DefaultSelector(1)): Any?
}
