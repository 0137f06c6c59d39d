/*
 * Provides one shared EMPTY event list and creates a new event list on each call.
 */
package unnamed

public object EventListFactory {
    @JvmField
    val EMPTY: MutableEventList<Any?> = MutableEventList(0)

    @JvmStatic
    public fun <E> create(): MutableEventList<E> {
        return MutableEventList(null)
    }
}
