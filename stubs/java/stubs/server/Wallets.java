package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the prepaid wallet of a payment profile, as the app's
 * PaymentWalletClient reads and changes it:
 *   GET pay/paymentprofiles/{paymentProfileId}/wallet/{paymentProfileDeviceId}  (getEditWalletDetails ->
 *   PaymentWalletDetailsResponse {rebuildAmount, currency, currentRebuildAmount}): the automatic top-up amounts the
 *   operator offers (in the market's currency) and the wallet's own.
 *   PUT pay/paymentprofiles/{paymentProfileId}/wallet/{paymentProfileDeviceId}  (updateWallet, body
 *   PaymentUpdateWalletRequest {topUpAmount}): the wallet's automatic top-up amount, one of the offered ones (else 400).
 *   POST pay/paymentprofiles/{paymentProfileId}/wallet  (addWallet, body PaymentAddWalletRequest {topUpAmount, cardId,
 *   contact {firstName, lastName, phoneNumber, address {line1, line2, city, countryCode, region, postalCode}}} ->
 *   PaymentAddWalletResponse {id}): opens the profile's wallet with the contact's address; a postal code not of the
 *   address's country is refused with the error code 1111 ({error {code, message}}), as the app reads it.
 *   GET pay/wallet/regions/{countryCode}  (getRegions -> PaymentRegionsResponse {regions [{name, isoCode}]}): the regions
 *   of a wallet address's country.
 * A wallet belongs to the profile of the account's own billing account: opened with a first top-up charged to the
 * profile's card (open), it stands among the profile's devices as WALLET {data {balance, currency}} (PaymentProfiles) and
 * leaves it through the profile's device deletion (remove). A profile with a card and no wallet is offered one among its
 * available payment methods (offer: WALLET {details {addressCountries, currency, rebuildAmount, cards}}).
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

    /** The countries of a wallet's contact address: those whose regions the stand-in knows (Vehicles' states and provinces). */
    static final List<String> ADDRESS_COUNTRIES = List.of("US", "CA");

    /** A postal code of the address's country: a US ZIP code (ZIP+4 too) or a Canadian postal code. */
    private static final Map<String, String> POSTAL_CODES = Map.of("US", "[0-9]{5}(-[0-9]{4})?", "CA", "[A-Za-z][0-9][A-Za-z] ?[0-9][A-Za-z][0-9]");

    /** The error code the app reads as an invalid postal code (AddWalletViewModelOnAddTopUpClicked). */
    private static final int INVALID_POSTAL_CODE = 1111;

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

    /**
     * The wallet the profile profileId may open (an available payment method: WALLET), when it is the account's own
     * billing account's, holds a card to top the wallet up from and no wallet yet; null otherwise. Called under the
     * server's lock.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> offer(StubServer.Account account, String profileId) {
        if (!profileId.equals(Long.toString(account.billingAccountId)) || !PaymentProfiles.hasCard(account.paymentDevice)
                || !wallets(account).isEmpty()) {
            return null;
        }
        Map<String, Object> card = (Map<String, Object>) account.paymentDevice.get("data");
        String masked = (String) card.get("cardNumber");
        Map<String, Object> cardInfo = new LinkedHashMap<>();
        cardInfo.put("cardId", String.valueOf(account.paymentDevice.get("id")));
        cardInfo.put("vendor", card.get("cardVendor") != null ? card.get("cardVendor") : account.profileCardVendor);
        cardInfo.put("lastFourDigits", masked == null || masked.length() < 4 ? masked : masked.substring(masked.length() - 4));
        cardInfo.put("expiryDate", card.get("cardExpDate"));
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("addressCountries", ADDRESS_COUNTRIES);
        details.put("currency", Prices.currency(account.market.iso));
        details.put("rebuildAmount", AMOUNTS);
        details.put("cards", List.of(cardInfo));
        Map<String, Object> method = new LinkedHashMap<>();
        method.put("paymentMethod", "WALLET");
        method.put("details", details);
        return method;
    }

    /**
     * Opens the wallet of the body (PaymentAddWalletRequest) in the profile profileId: the account's own billing
     * account's (else 403), which has none yet (else 409), topped up from the profile's card cardId (else 400) by
     * topUpAmount (see open); the contact's names, first address line and city given, its country one of
     * ADDRESS_COUNTRIES, its region one of the country's, its postal code of the country (else 400 with the code 1111).
     * Answers {id}. Called under the server's lock.
     */
    @SuppressWarnings("unchecked")
    static StubServer.Reply add(StubServer.Account account, String profileId, Map<String, Object> body) throws StubServer.Refusal {
        if (!profileId.equals(Long.toString(account.billingAccountId))) {
            throw new StubServer.Refusal(403, "paymentProfileId is not a profile of the account");
        }
        if (!wallets(account).isEmpty()) {
            throw new StubServer.Refusal(409, "The payment profile already has a wallet");
        }
        if (!PaymentProfiles.hasCard(account.paymentDevice) || !String.valueOf(account.paymentDevice.get("id")).equals(body.get("cardId"))) {
            throw new StubServer.Refusal(400, "cardId is not a card of the payment profile");
        }
        Map<String, Object> contact = body.get("contact") instanceof Map ? (Map<String, Object>) body.get("contact") : Map.of();
        Map<String, Object> address = contact.get("address") instanceof Map ? (Map<String, Object>) contact.get("address") : Map.of();
        for (Object field : new Object[] {contact.get("firstName"), contact.get("lastName"), address.get("line1"), address.get("city")}) {
            if (!(field instanceof String) || ((String) field).isBlank()) {
                throw new StubServer.Refusal(400, "firstName, lastName, line1 and city are required");
            }
        }
        Object country = address.get("countryCode");
        if (!ADDRESS_COUNTRIES.contains(country)) {
            throw new StubServer.Refusal(400, "countryCode must be one of " + ADDRESS_COUNTRIES);
        }
        if (Arrays.stream(Vehicles.regions((String) country)).noneMatch(region -> region[0].equals(address.get("region")))) {
            throw new StubServer.Refusal(400, "region is not a region of " + country);
        }
        Object postalCode = address.get("postalCode");
        if (!(postalCode instanceof String) || !((String) postalCode).trim().matches(POSTAL_CODES.get(country))) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("code", INVALID_POSTAL_CODE);
            error.put("message", "postalCode is not a postal code of " + country);
            return new StubServer.Reply(400, Map.of("error", error));
        }
        Object amount = body.get("topUpAmount");
        Map<String, Object> wallet = open(account, amount instanceof Number ? ((Number) amount).intValue() : 0);
        wallet.put("contact", contact);
        return new StubServer.Reply(200, Map.of("id", wallet.get("id")));
    }

    /** The regions of a wallet address's country (PaymentRegionsResponse); refused (404) for another country. */
    static Map<String, Object> regions(String countryCode) throws StubServer.Refusal {
        if (!ADDRESS_COUNTRIES.contains(countryCode)) {
            throw new StubServer.Refusal(404, "No wallet addresses in " + countryCode);
        }
        List<Map<String, Object>> regions = new ArrayList<>();
        for (String[] region : Vehicles.regions(countryCode)) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("name", region[1]);
            entry.put("isoCode", region[0]);
            regions.add(entry);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("regions", regions);
        return response;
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
