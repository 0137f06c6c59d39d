package unnamed

import net.quarotro.mobile.one_app_brand.OneAppBrand

class AppBrandProvider : BrandProvider {
    /**
     * A fixed brand with a fixed display name; nothing is read at runtime.
     */
    override fun getBrand(): OneAppBrand = BrandConstants.BRAND
    override fun getBrandName(): String = "ExampleBrand"
}
