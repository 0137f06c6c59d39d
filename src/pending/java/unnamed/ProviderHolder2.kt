package unnamed

object ProviderHolder2 {
    /**
     * Shared single store seeded with ProviderDefaults(4).
     */
    val provider: BehaviorStore = BehaviorStore(ProviderDefaults(4))
}
