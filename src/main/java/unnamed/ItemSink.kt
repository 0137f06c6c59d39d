package unnamed

/**
 * Receives items one at a time or in bulk.
 */
interface ItemSink {
    fun reset()
    fun addItem(item: ProductPackage)
    fun addItems(items: List<ProductPackage>)
    fun clear()

    // (Declared nowhere; written from the revamp V2 variant B page's effects, VariantBExpandForm.kt and
    // VariantBRedirect.kt: the package form shown, with the page's tracking source, and the redirect after a failed
    // account creation.)
    fun trackFormExpanded(from: String)
    fun trackRedirect()
}
