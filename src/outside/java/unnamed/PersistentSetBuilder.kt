package unnamed

/**
 * A mutable set that can build a [PersistentSet].
 */
interface PersistentSetBuilder<E> : MutableSet<E> {

    /**
     * Return the persistent set constructed by this builder.
     */
    fun build(): PersistentSet<E>
}
