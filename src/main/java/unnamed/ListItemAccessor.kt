package unnamed

class ListItemAccessor(
    val items: List<*>,
) : (Int) -> Any? {

    /**
     * An index out of range still throws, although the result is always null.
     */
    override fun invoke(index: Int): Any? {
        // The item is read but not returned.
        items[index]
        return null
    }
}
