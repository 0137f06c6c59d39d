package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the prepaid balance of an account's own (private) billing
 * account, through the app's QuaroTroClient and PrepaidTopUpApi,
 *   GET  android/api/account/ba/{baId}/prepaid             (getTopup / getTopUpData -> TopupBalance / TopUpData: balance,
 *                                                            topUpAmount, currency, autoTopUp, remainingBonusReward,
 *                                                            availableTopUpAmounts)
 *   POST android/api/account/ba/{baId}/prepaid/topup       (manualTopUp, body ManualTopUpRequest {autoTopUp, topUpAmount}
 *                                                            -> TopUpData)
 *   GET  android/api/account/ba/{parkingUserId}/balance/total (getCreditBalance -> CreditBalance: balance,
 *                                                            remainingBonusReward, parkingCredit, currency, isPrepaid)
 * as the registration's top-up page (TopupFragment) and the credits overview read them. The amounts offered are those
 * of a prepaid business account (BusinessBillingAccounts.TOP_UP_AMOUNTS), in the market's currency; the first is
 * preselected until a top-up picks another. A billing account is prepaid once a test makes it so, as the market's
 * contract with the customer would (StubServer.setAccountPrepaid); a manual top-up of an offered amount adds it to its
 * prepaid balance and keeps the amount and the automatic top-up choice as its top-up settings; no payment is taken here
 * (no payment provider behind this server), as for a prepaid business account. The total credit balance is the prepaid
 * balance (the parking credit) and the parking user's promo codes (Promotions: the remaining bonus). Another billing
 * account or parking user than the account's own is refused (403), a top-up of an account that is not prepaid (409) or
 * of an amount not offered (400).
 */

import java.util.LinkedHashMap;
import java.util.Map;

final class PrepaidBalances {

    /**
     * The prepaid balance of the account's billing account billingAccountId (GET), with its top-up amount (the first
     * offered until a top-up picks another) and its automatic top-up choice.
     */
    Map<String, Object> balance(StubServer.Account account, long billingAccountId) throws StubServer.Refusal {
        own(account, billingAccountId);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("balance", account.prepaidBalance);
        body.put("topUpAmount", (double) (account.prepaidTopUpAmount != null ? account.prepaidTopUpAmount : BusinessBillingAccounts.TOP_UP_AMOUNTS.get(0)));
        body.put("currency", Prices.currency(account.market.iso));
        body.put("autoTopUp", account.prepaidAutoTopUp);
        body.put("remainingBonusReward", 0.0);
        body.put("availableTopUpAmounts", BusinessBillingAccounts.TOP_UP_AMOUNTS);
        return body;
    }

    /**
     * A manual top-up of the account's prepaid billing account billingAccountId (POST, body {autoTopUp, topUpAmount}):
     * the amount, one of those offered, is added to the prepaid balance and becomes the top-up amount; answers the
     * balance as the GET does.
     */
    Map<String, Object> topUp(StubServer.Account account, long billingAccountId, Map<String, Object> body) throws StubServer.Refusal {
        own(account, billingAccountId);
        Object amount = body.get("topUpAmount");
        Object autoTopUp = body.get("autoTopUp");
        if (!(amount instanceof Number) || !(autoTopUp instanceof Boolean)) {
            throw new StubServer.Refusal(400, "autoTopUp and topUpAmount are required");
        }
        if (!account.prepaid) {
            throw new StubServer.Refusal(409, "The billing account is not prepaid");
        }
        int topUpAmount = ((Number) amount).intValue();
        if (!BusinessBillingAccounts.TOP_UP_AMOUNTS.contains(topUpAmount)) {
            throw new StubServer.Refusal(400, "The amount is not offered");
        }
        account.prepaidBalance += topUpAmount;
        account.prepaidTopUpAmount = topUpAmount;
        account.prepaidAutoTopUp = (Boolean) autoTopUp;
        return balance(account, billingAccountId);
    }

    /**
     * The total credit balance of the account's parking user parkingUserId (GET): the prepaid balance as its parking
     * credit and the parking user's promo codes (promoCredit) as its remaining bonus.
     */
    Map<String, Object> total(StubServer.Account account, long parkingUserId, double promoCredit) throws StubServer.Refusal {
        if (parkingUserId != account.parkingUserId) {
            throw new StubServer.Refusal(403, "Not the account's parking user");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("balance", account.prepaidBalance + promoCredit);
        body.put("remainingBonusReward", promoCredit);
        body.put("parkingCredit", account.prepaidBalance);
        body.put("currency", Prices.currency(account.market.iso));
        body.put("isPrepaid", account.prepaid);
        return body;
    }

    /**
     * The credits of the account's payment settings (PaymentSettingsResponse.promotionsInfo.creditsInfo: balance,
     * promotionsCredit, parkingCredit, currency) for a prepaid account, as total counts them; null for another.
     */
    static Map<String, Object> paymentSettingsCredits(StubServer.Account account, double promoCredit) {
        if (!account.prepaid) {
            return null;
        }
        Map<String, Object> credits = new LinkedHashMap<>();
        credits.put("balance", account.prepaidBalance + promoCredit);
        credits.put("promotionsCredit", promoCredit);
        credits.put("parkingCredit", account.prepaidBalance);
        credits.put("currency", Prices.currency(account.market.iso));
        return credits;
    }

    private static void own(StubServer.Account account, long billingAccountId) throws StubServer.Refusal {
        if (billingAccountId != account.billingAccountId) {
            throw new StubServer.Refusal(403, "baId is not the account's billing account");
        }
    }
}
