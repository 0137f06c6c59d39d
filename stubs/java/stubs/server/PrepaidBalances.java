package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the prepaid balance of an account's own (private) billing
 * account, through the app's QuaroTroClient,
 *   GET  android/api/account/ba/{baId}/prepaid   (getTopup -> TopupBalance: balance, topUpAmount, currency, autoTopUp,
 *                                                 remainingBonusReward, availableTopUpAmounts)
 *   POST android/api/account/ba/{baId}/prepaid   (saveTopupSelection, body ModifyTopup {autoTopUp, topUpAmount}; answers the
 *                                                 updated TopupBalance)
 * as the registration's top-up page (TopupFragment) reads it. The amounts offered are those of a prepaid business account
 * (BusinessBillingAccounts.TOP_UP_AMOUNTS), in the market's currency; the first is preselected. A top-up of an offered
 * amount adds it to the balance and keeps the auto top-up choice; no payment is taken here (no payment provider behind
 * this server). Another billing account than the account's own is refused (403).
 */

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class PrepaidBalances {

    /** Per billing account id: the balance, the last top-up amount and the auto top-up choice. */
    private final Map<Long, double[]> balances = new HashMap<>();
    private final Map<Long, Boolean> autoTopUps = new HashMap<>();

    /** The prepaid balance of the account's billing account billingAccountId (GET). */
    synchronized Map<String, Object> balance(StubServer.Account account, long billingAccountId) throws StubServer.Refusal {
        own(account, billingAccountId);
        return body(account, billingAccountId);
    }

    /** Tops the account's billing account up with the body's topUpAmount, one of the offered amounts (POST). */
    synchronized Map<String, Object> topUp(StubServer.Account account, long billingAccountId, Object body) throws StubServer.Refusal {
        own(account, billingAccountId);
        if (!(body instanceof Map)) {
            throw new StubServer.Refusal(400, "The body must be a ModifyTopup object");
        }
        Object amount = ((Map<?, ?>) body).get("topUpAmount");
        Object autoTopUp = ((Map<?, ?>) body).get("autoTopUp");
        if (!(amount instanceof Number) || !BusinessBillingAccounts.TOP_UP_AMOUNTS.contains(((Number) amount).intValue())) {
            throw new StubServer.Refusal(400, "No top-up of " + amount);
        }
        double[] state = state(billingAccountId);
        state[0] += ((Number) amount).intValue();
        state[1] = ((Number) amount).intValue();
        autoTopUps.put(billingAccountId, Boolean.TRUE.equals(autoTopUp));
        return body(account, billingAccountId);
    }

    private static void own(StubServer.Account account, long billingAccountId) throws StubServer.Refusal {
        if (billingAccountId != account.billingAccountId) {
            throw new StubServer.Refusal(403, "baId is not the account's billing account");
        }
    }

    private double[] state(long billingAccountId) {
        return balances.computeIfAbsent(billingAccountId, id -> new double[] {0, BusinessBillingAccounts.TOP_UP_AMOUNTS.get(0)});
    }

    private Map<String, Object> body(StubServer.Account account, long billingAccountId) {
        double[] state = state(billingAccountId);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("balance", state[0]);
        body.put("topUpAmount", state[1]);
        body.put("currency", Prices.currency(account.market.iso));
        body.put("autoTopUp", autoTopUps.getOrDefault(billingAccountId, false));
        body.put("remainingBonusReward", 0.0);
        body.put("availableTopUpAmounts", BusinessBillingAccounts.TOP_UP_AMOUNTS);
        return body;
    }
}
