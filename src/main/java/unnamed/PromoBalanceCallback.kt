/*
 * A function object that forwards a received PromoCodeBalance to the receiver's user store through
 * applyPromoCode. The !! throws NullPointerException if userStore is null when invoked.
 */
package unnamed

import net.quarotro.android.epclient.web.data.PromoCodeBalance
import net.quarotro.android.web.services.PreLoadBroadcastReceiver

class PromoBalanceCallback(val receiver: PreLoadBroadcastReceiver) : (PromoCodeBalance) -> Unit {
    override fun invoke(balances: PromoCodeBalance) {
        receiver.userStore!!.applyPromoCode(balances)
    }
}
