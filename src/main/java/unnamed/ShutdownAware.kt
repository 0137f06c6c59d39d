package unnamed

/**
 * Something that tells whether it is ready and can be shut down (declared nowhere; written from its one implementer,
 * AccountAddPrivateTappedEvent, with the members it overrides).
 */
interface ShutdownAware {
    fun isReady(): Boolean

    fun shutdown()
}
