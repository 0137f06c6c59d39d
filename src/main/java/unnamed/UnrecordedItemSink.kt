package unnamed

/**
 * The revamp V2 product package pages' tracking as the view model factory passes it (ViewModelComponentImpl, the
 * variant B page's case). Nothing in the tree implements ItemSink and none of the events its members stand for (the
 * package picked, a public url the page could not open, the flow dismissed, the form shown, the redirect) is declared
 * anywhere, so this sink records nothing.
 */
class UnrecordedItemSink : ItemSink {
    override fun reset() = Unit
    override fun addItem(item: ProductPackage) = Unit
    override fun addItems(items: List<ProductPackage>) = Unit
    override fun clear() = Unit
    override fun trackFormExpanded(from: String) = Unit
    override fun trackRedirect() = Unit
}
