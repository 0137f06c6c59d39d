/*
 * Exposes two Account checks as static members callable from Java.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account

object ContextProvider {

    @JvmStatic
    val Account.isNotSwishOrMobilePay: Boolean
        get() = !isSwish() && !isMobilePay()

    @JvmStatic
    fun Account.hasChargingRestriction(): Boolean {
        // A null billingAccount, or a null flag, counts as no restriction.
        return billingAccount?.hasChargingRestriction == true
    }
}
