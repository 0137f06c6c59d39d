package unnamed

/**
 * Carries no state or behavior of its own.
 */
class NoOpImplementation : InteractionEvent
