package unnamed

/**
 * A generic immutable list of elements.
 *
 * @param E the type of elements contained in the list. The list is covariant on its type.
 */
interface PersistentList<out E>: ListView2<E> {

    /**
     * A mutable list that builds a [PersistentList].
     */
    interface Builder<E>: MutableList<E> {

        /**
         * Builds a persistent list containing the elements currently stored by this builder.
         */
        fun build(): PersistentList<E>
    }

}
