package unnamed

import net.quarotro.mobile.one_app_brand.OneAppBrand

class AppBrandProvider : BrandProvider {
    /**
     * A fixed brand with a fixed display name; nothing is read at runtime.
     */
    override val brand: OneAppBrand = BrandConstants.BRAND
    override val brandName: String = "ExampleBrand"
}
