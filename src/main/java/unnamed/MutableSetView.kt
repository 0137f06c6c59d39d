package unnamed

/**
 * A read-only set of unique elements.
 *
 * @param E the type of elements contained in the set. The set is invariant on its type
 */
interface MutableSetView<E> : Set<E>
