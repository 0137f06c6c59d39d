package net.quarotro.rally.components.list

/**
 * Content type of the item at the given index; always null.
 */
class ItemKeyLambda(
    private val items: List<*>,
) : Function1<Int, Any?> {
    /**
     * Indexing only checks bounds; every item shares one null content type.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
