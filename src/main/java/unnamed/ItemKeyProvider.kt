package unnamed

class ItemKeyProvider(val items: List<*>) : (Int) -> Any? {
    override fun invoke(position: Int): Any? {
        // The list is still indexed, so a position out of range throws even though the result is
        // unused.
        items[position]
        // Items get no explicit key.
        return null
    }
}
