package unnamed

/**
 * Marks an analytics event of the local parker sheets (EpFeaturesTappedEvent); it adds no members.
 */
interface LocalEvent
