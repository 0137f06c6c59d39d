/*
 * Holds an insertion-ordered mutable map. @PublishedApi lets public inline functions call its
 * internal constructor.
 */
package unnamed

class MapHolder @PublishedApi internal constructor() {
    public val map: LinkedHashMap<Any?, Any?> = LinkedHashMap()
}
