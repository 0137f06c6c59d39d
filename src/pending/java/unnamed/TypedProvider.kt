package unnamed

interface TypedProvider<T> : ComposeState<T> {
    /**
     * Nullable, so a provider may carry no equality policy.
     */
    val policy: EqualityChecker<T>?
    val source: DerivedStateTarget.Record
}
