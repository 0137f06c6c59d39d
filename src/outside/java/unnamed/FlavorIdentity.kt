package unnamed

/**
 * Identify the Flavor of the app
 * @param flavor Flavor of the app
 * @property flavorName Name of the flavor
 * @property title Title of the flavor
 */
class FlavorIdentity(
    flavor: BrandProvider
) : TitleProvider, NamedFlavor, FlavorLabel {

    /**
     * Read once at construction; later brand changes are not reflected.
     */
    @JvmField
    val flavorName: String = flavor.getBrandName()

    override val title: String
        get() = flavorName

}
