package unnamed

internal class ItemLookup(private val items: List<MessageSource>) : (Int) -> Any? {
    // Reads the item at the index; the result is always null.
    override fun invoke(arg: Int): Any? {
        items[arg]
        return null
    }
}
