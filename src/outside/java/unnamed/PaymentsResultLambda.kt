/*
 * Function object that passes its six arguments unchanged and in order to the navigator's
 * navigateToPaymentMethod. It also passes its own navController and a fixed source.
 */
package unnamed

import net.quarotro.android.corporate.navigation.deeplink.CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource

class PaymentsResultLambda(
    val resultHandler: PaymentNavigator,
    val navController: AppNavController,
) : (NavigationResultKey, NavigationResultKey, Long, String?, Long, PaymentDeviceAvailability) -> Unit {
    override operator fun invoke(
        paymentsResultKey: NavigationResultKey,
        reuseMoPResultKey: NavigationResultKey,
        deviceCardId: Long,
        deviceCardSuffix: String?,
        deviceExpiresOn: Long,
        reuseB2CMoPData: PaymentDeviceAvailability,
    )
    {
        // The source is the ACCOUNT_SETTINGS value on every call, whatever the arguments.
        val source = CorporateNavigationSource.ACCOUNT_SETTINGS.value
        resultHandler.navigateToPaymentMethod(
            navController,
            source,
            paymentsResultKey,
            reuseMoPResultKey,
            deviceCardId,
            deviceCardSuffix,
            deviceExpiresOn,
            reuseB2CMoPData
        )
    }
}
