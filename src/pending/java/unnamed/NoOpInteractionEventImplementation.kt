package unnamed

/**
 * An InteractionEvent with no members of its own.
 */
class NoOpInteractionEventImplementation : InteractionEvent
