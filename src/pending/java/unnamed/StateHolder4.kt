package unnamed

/**
 * Event that carries the store it applies to.
 */
class StateHolder4(val store: EventStore) : InteractionEvent
