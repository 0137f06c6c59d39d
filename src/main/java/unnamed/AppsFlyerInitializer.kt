package unnamed

/**
 * Starts the attribution SDK; the application runs it once at start-up.
 */
interface AppsFlyerInitializer {
    fun initialize()
}
