package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the prepaid balance of an account's own (private) billing
 * account, through the app's QuaroTroClient,
 *   GET  android/api/account/ba/{baId}/prepaid   (getTopup -> TopupBalance: balance, topUpAmount, currency, autoTopUp,
 *                                                 remainingBonusReward, availableTopUpAmounts)
 * as the registration's top-up page (TopupFragment) reads it. The amounts offered are those of a prepaid business account
 * (BusinessBillingAccounts.TOP_UP_AMOUNTS), in the market's currency; the first is preselected. No line of the app saves a
 * top-up (saveTopupSelection has no caller), so the balance stays empty. Another billing account than the account's
 * own is refused (403).
 */

import java.util.LinkedHashMap;
import java.util.Map;

final class PrepaidBalances {

    /**
     * The prepaid balance of the account's billing account billingAccountId (GET): nothing tops it up, so it is empty,
     * with the first offered amount as its top-up amount.
     */
    Map<String, Object> balance(StubServer.Account account, long billingAccountId) throws StubServer.Refusal {
        if (billingAccountId != account.billingAccountId) {
            throw new StubServer.Refusal(403, "baId is not the account's billing account");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("balance", 0.0);
        body.put("topUpAmount", (double) BusinessBillingAccounts.TOP_UP_AMOUNTS.get(0));
        body.put("currency", Prices.currency(account.market.iso));
        body.put("autoTopUp", false);
        body.put("remainingBonusReward", 0.0);
        body.put("availableTopUpAmounts", BusinessBillingAccounts.TOP_UP_AMOUNTS);
        return body;
    }
}
