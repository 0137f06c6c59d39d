/*
 * Kind 0 yields Unit; any other kind fills a new collection builder through a block and wraps what
 * it builds.
 */
package unnamed

internal class BuilderFunction0(val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> Unit
        else -> {
            val block = BuilderBlock(2)
            val builder: ItemBuilder<Item, ItemCollection.Builder> = ItemCollection.Builder(ItemStore())
            block.invoke(builder)
            ItemCollection(builder.build())
        }
    }
}
