/*
 * Exposes the current brand, its name, and the app's version name and code.
 */
package unnamed

import net.quarotro.mobile.one_app_brand.OneAppBrand

interface BrandProvider {
    fun getBrand(): OneAppBrand
    fun getBrandName(): String
    val appVersionName: String
    val appVersionCode: Int
}
