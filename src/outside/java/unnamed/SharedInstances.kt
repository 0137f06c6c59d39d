package unnamed

class SharedInstances {
    companion object {
        /**
         * Single process-wide store built once with a default provider.
         */
        @JvmField
        val shared = BehaviorStore(DefaultValueProvider(2))
    }
}
