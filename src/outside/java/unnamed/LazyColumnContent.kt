/*
 * Fills a lazy list with two items: a bucket-start banner that follows showHeader, then one item
 * that draws all the entries through ListItemsBuilder.
 */
package unnamed

class LazyColumnContent(
    val showHeader: Boolean,
    val items: ReadOnlyList,
    val content: (Any?) -> Unit,
) : (ListContentScope) -> Unit {
    override fun invoke(scope: ListContentScope) {
        scope.item { BucketStartBannerItem(showHeader) }
        scope.item { ListItemsBuilder(items, content)() }
    }
}
