/*
 * Binds the subscription package id and name into navigation arguments, and the referrer country
 * code only when it is present.
 */
package unnamed

import net.quarotro.android.subscriptions.navigation.NavigationArgs

/**
 * Route builder, populating the subscription product package navigation arguments [NavigationArgs]
 */
class SubscriptionRouteBuilder(
    val subscriptionPackageId: Long,
    val subscriptionPackageName: String,
    val referrerCountryCode: String?,
) : (ArgsBinder) -> Unit {
    override operator fun invoke(bundler: ArgsBinder) {
        bundler.bindLong(NavigationArgs.keys.packageIdArg, subscriptionPackageId)
        bundler.bindString(NavigationArgs.keys.packageNameArg, subscriptionPackageName)
        // When referrerCountryCode is null, the market country key is not bound at all rather than
        // bound to null.
        referrerCountryCode?.let { bundler.bindString(NavigationArgs.keys.marketCountryArg, it) }
    }
}
