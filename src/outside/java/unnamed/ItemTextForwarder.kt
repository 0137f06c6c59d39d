/*
 * Adapts a String callback to take an ItemText by passing on its text.
 */
package unnamed

class ItemTextForwarder(
    val callback: (String) -> Unit
) : (ItemText) -> Unit {
    override fun invoke(it: ItemText) = callback(it.text)
}
