package unnamed

object CompositionDefaults {
    /**
     * Default local and cache objects shared process-wide.
     */
    val defaultLocal = BehaviorStore(LocalDefaultFactory(2))
    val defaultCache = PlatformSelectionBehaviorsFactory()
}
