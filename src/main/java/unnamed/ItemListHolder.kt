/*
 * Exposes one CodeRange item and accepts a list of them.
 */
package unnamed

interface ItemListHolder {
    val item: CodeRange
    fun setItems(items: List<CodeRange>)
}
