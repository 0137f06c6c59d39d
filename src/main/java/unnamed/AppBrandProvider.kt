/*
 * Supplies BrandProvider with the fixed brand constant, a literal brand name, and the version name
 * and code taken from BuildConfig.
 */
package unnamed

import net.cytenix.parkmobilev2.BuildConfig
import net.quarotro.mobile.one_app_brand.OneAppBrand

class AppBrandProvider : BrandProvider {
    override fun getBrand(): OneAppBrand = BrandConstants.BRAND
    override fun getBrandName(): String = "ExampleBrand"
    override val appVersionName: String = BuildConfig.VERSION_NAME
    override val appVersionCode: Int = BuildConfig.VERSION_CODE
}
