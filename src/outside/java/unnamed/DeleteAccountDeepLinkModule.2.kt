package unnamed

/**
 * A piece of DeleteAccountDeepLinkModule.kt (the deep-link module and delete-account event stay
 * there): static members of another class that stood in its companion, over a
 * LocationEqualityComparator that nothing declares; nothing reads them.
 */
class DeleteAccountDeepLinkModule {

    companion object {
        const val zeroInt = 0
        const val zeroCount = 0
        /**
         * A single shared comparator instance, exposed as a static field for Java callers.
         */
        @JvmField
        val handler = LocationEqualityComparator()
    }
}
