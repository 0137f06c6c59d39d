package unnamed

import net.quarotro.android.epclient.web.data.Account
import unnamed.ContextProvider.isNotSwishOrMobilePay

/**
 * Whether the account can pay for a charging (declared nowhere; its caller, the ongoing charging's handler, gives
 * the state's isChargingCompatibleAccount from it): as the charging confirmation picks an account
 * (AccountSelectionCollector), one with a valid payment method that is neither Swish nor MobilePay; the charging
 * restriction is the state's other member.
 */
fun isAccountValid(account: Account): Boolean = account.hasValidMop && account.isNotSwishOrMobilePay
