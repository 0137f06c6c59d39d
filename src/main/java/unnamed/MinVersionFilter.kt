/*
 * Predicate accepting a DimensionProvider whose minSize is at least 2.7, with 2.7 itself included.
 */
package unnamed

class MinVersionFilter : (DimensionProvider) -> Boolean {
    override fun invoke(product: DimensionProvider): Boolean = product.minSize >= 2.7
}
