/*
 * Exposes the brand name, read once at construction, as the label.
 */
package unnamed

class DefaultFlavorName(flavor: BrandProvider) : Labeled {
    val name: String = flavor.getBrandName()
    override fun label(): String = name
}
