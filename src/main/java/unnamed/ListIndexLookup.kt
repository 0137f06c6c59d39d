package unnamed

// Every row has the same content type; the element is still read, so a bad index fails.
class ListIndexLookup(private val list: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside the list.
        list[index]
        return null
    }
}
