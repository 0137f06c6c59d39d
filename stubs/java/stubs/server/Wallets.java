package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the prepaid wallet of a payment profile, as the app's
 * PaymentWalletClient reads and changes it:
 *   GET pay/paymentprofiles/{paymentProfileId}/wallet/{paymentProfileDeviceId}  (getEditWalletDetails ->
 *   PaymentWalletDetailsResponse {rebuildAmount, currency, currentRebuildAmount}): the automatic top-up amounts the
 *   operator offers (in the market's currency) and the wallet's own.
 *   PUT pay/paymentprofiles/{paymentProfileId}/wallet/{paymentProfileDeviceId}  (updateWallet, body
 *   PaymentUpdateWalletRequest {topUpAmount}): the wallet's automatic top-up amount, one of the offered ones (else 400).
 * A wallet belongs to the profile of the account's own billing account: opened with a first top-up charged to the
 * profile's card (open), it stands among the profile's devices as WALLET {data {balance, currency}} (PaymentProfiles) and
 * leaves it through the profile's device deletion (remove).
 */

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Wallets {

    /** The automatic top-up amounts the operator offers, in the market's currency. */
    static final List<Integer> AMOUNTS = List.of(100, 200, 500);

    private static final Map<StubServer.Account, List<Map<String, Object>>> WALLETS = new WeakHashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong(7000);

    private Wallets() {
    }

    /**
     * Opens a wallet in the profile of the account's billing account, topped up by topUpAmount (one of AMOUNTS, also its
     * automatic top-up amount) from the profile's card; refused without a card (402) or for another amount (400). Called
     * under the server's lock; answers the wallet.
     */
    static Map<String, Object> open(StubServer.Account account, int topUpAmount) throws StubServer.Refusal {
        if (!PaymentProfiles.hasCard(account.paymentDevice)) {
            throw new StubServer.Refusal(402, "The payment profile has no card to top the wallet up from");
        }
        if (!AMOUNTS.contains(topUpAmount)) {
            throw new StubServer.Refusal(400, "topUpAmount must be one of " + AMOUNTS);
        }
        Map<String, Object> wallet = new LinkedHashMap<>();
        wallet.put("id", Long.toString(NEXT_ID.incrementAndGet()));
        wallet.put("currency", Prices.currency(account.market.iso));
        wallet.put("balance", 0.0);
        wallet.put("topUpAmount", topUpAmount);
        wallet.put("charges", new ArrayList<Map<String, Object>>());
        charge(account, wallet, topUpAmount);
        WALLETS.computeIfAbsent(account, a -> new ArrayList<>()).add(wallet);
        return wallet;
    }

    /** The WALLET devices of the profile profileId when it is the account's own billing account's; none otherwise. */
    static List<Map<String, Object>> devices(StubServer.Account account, String profileId) {
        List<Map<String, Object>> devices = new ArrayList<>();
        if (!profileId.equals(Long.toString(account.billingAccountId))) {
            return devices;
        }
        for (Map<String, Object> wallet : WALLETS.getOrDefault(account, List.of())) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("balance", wallet.get("balance"));
            data.put("currency", wallet.get("currency"));
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("type", "WALLET");
            entry.put("paymentProfileId", profileId);
            entry.put("paymentProfileDeviceId", wallet.get("id"));
            entry.put("anprCompatible", true);
            entry.put("mitEnabled", false);
            entry.put("data", data);
            devices.add(entry);
        }
        return devices;
    }

    /** The wallet's top-up amounts: the offered ones, its currency and its own. Called under the server's lock. */
    static Map<String, Object> details(StubServer.Account account, String profileId, String deviceId) throws StubServer.Refusal {
        Map<String, Object> wallet = wallet(account, profileId, deviceId);
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("rebuildAmount", AMOUNTS);
        details.put("currency", wallet.get("currency"));
        details.put("currentRebuildAmount", wallet.get("topUpAmount"));
        return details;
    }

    /** Sets the wallet's automatic top-up amount to the body's topUpAmount, one of AMOUNTS. Called under the server's lock. */
    static void update(StubServer.Account account, String profileId, String deviceId, Map<String, Object> body) throws StubServer.Refusal {
        Map<String, Object> wallet = wallet(account, profileId, deviceId);
        Object amount = body.get("topUpAmount");
        if (!(amount instanceof Number) || !AMOUNTS.contains(((Number) amount).intValue())) {
            throw new StubServer.Refusal(400, "topUpAmount must be one of " + Arrays.toString(AMOUNTS.toArray()));
        }
        wallet.put("topUpAmount", ((Number) amount).intValue());
    }

    /** Removes the wallet deviceId from the account's own profile; false when it holds no such wallet. */
    static boolean remove(StubServer.Account account, String profileId, String deviceId) {
        if (!profileId.equals(Long.toString(account.billingAccountId))) {
            return false;
        }
        List<Map<String, Object>> wallets = WALLETS.get(account);
        return wallets != null && wallets.removeIf(w -> deviceId.equals(w.get("id")));
    }

    /** The account's wallets, each {id, currency, balance, topUpAmount, charges [{amount, card}]}. */
    static List<Map<String, Object>> wallets(StubServer.Account account) {
        return WALLETS.getOrDefault(account, List.of());
    }

    /** Charges amount to the profile's card, which open has checked, and adds it to the wallet's balance. */
    @SuppressWarnings("unchecked")
    private static void charge(StubServer.Account account, Map<String, Object> wallet, int amount) {
        Map<?, ?> card = (Map<?, ?>) account.paymentDevice.get("data");
        Map<String, Object> charge = new LinkedHashMap<>();
        charge.put("amount", amount);
        charge.put("card", card.get("cardNumber"));
        ((List<Map<String, Object>>) wallet.get("charges")).add(charge);
        wallet.put("balance", (Double) wallet.get("balance") + amount);
    }

    private static Map<String, Object> wallet(StubServer.Account account, String profileId, String deviceId) throws StubServer.Refusal {
        if (!profileId.equals(Long.toString(account.billingAccountId))) {
            throw new StubServer.Refusal(403, "paymentProfileId is not a profile of the account");
        }
        for (Map<String, Object> wallet : WALLETS.getOrDefault(account, List.of())) {
            if (deviceId.equals(wallet.get("id"))) {
                return wallet;
            }
        }
        throw new StubServer.Refusal(404, "No such wallet in the payment profile");
    }
}
