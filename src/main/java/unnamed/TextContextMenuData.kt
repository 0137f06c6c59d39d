/*
 * Wraps chooser elements; toString puts each on a tab-indented line, and Empty is shared.
 */
package unnamed

internal class TextContextMenuData(
    val components: List<ChooserElement>,
) {
    override fun toString(): String =
        "TextContextMenuData(components=" + components.joinToString("\n\t") + ")"

    companion object {
        val Empty = TextContextMenuData(emptyList())
    }
}
