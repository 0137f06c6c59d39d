/*
 * Exposes availability, login, offline and token state, together with the brand, config, settings
 * and account values, for readers to query.
 */
package unnamed

import net.quarotro.mobile.one_app_brand.OneAppBrand

interface AppConfigProvider {
    val isAvailable: Boolean

    val config: VehicleListItemContentData

    val settings: CreditsState
    val token: String?
    val isLoggedIn: Boolean
    val brand: OneAppBrand
    val account: PaymentState?
    val isOffline: Boolean
}
