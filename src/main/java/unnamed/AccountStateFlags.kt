/*
 * Copies the account's valid-payment and active flags at construction; enabled mirrors active,
 * selected mirrors the payment flag.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account

class AccountStateFlags(account: Account) : StateFlags {
    @JvmField
    val hasValidMop: Boolean = account.hasValidMop

    @JvmField
    val isActive: Boolean = account.isActive()

    override val isEnabled: Boolean
        get() = isActive

    override val isSelected: Boolean
        get() = hasValidMop
}
