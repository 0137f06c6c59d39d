package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the payment profiles of the app's PaymentProfilesApi,
 *   GET pay/paymentprofiles?billingAccountIds=1,2  (getPaymentProfiles -> PaymentProfilesResponse)
 * The app's models: PaymentProfilesResponse {paymentProfiles}, each a ClientPaymentProfile {paymentProfileId,
 * billingAccountId, paymentDevices}, a device one of ClientPaymentProfileDevice's kinds told by its "type" (CARD:
 * {type, paymentProfileId, paymentProfileDeviceId, anprCompatible, mitEnabled, data {cardExpStatus, cardExpDate, lastFourDigits,
 * maskedCardNumber, cardVendor, zipCode}}).
 * A billing account has one profile (its id the billing account's), holding the account's payment device (the card
 * a test registers: StubServer.registerCard) or none. Only the caller's own billing account and those of the business
 * accounts it administers (their card as its administrator added it, BusinessBillingAccounts) are served: the other
 * asked ids are left out, as the app asks for all its accounts' ids at once. A business billing account's profile holds
 * every card added to it, oldest first.
 *   GET pay/paymentselector/availablepaymentmethods?paymentProfileId=  (getAvailablePaymentMethods ->
 *   AvailablePaymentMethodsResponse {paymentMethods}, each told by its "paymentMethod": the profile's account may add a
 *   card (CARD {details {paymentWindowUrl}}: the card web form of its billing account, see CardWebForms) and, with a card
 *   and no wallet, open a prepaid wallet (WALLET: see Wallets).
 *   POST pay/paymentprofiles/{paymentProfileId}/select/{paymentProfileDeviceId}  (selectPaymentDevice, body
 *   PaymentDeviceSelectedForFeatureRequest {mitFeatureType}: BOOKINGS or SUBSCRIPTIONS): the device of one of the caller's
 *   profiles becomes the one that profile's merchant-initiated payments of that kind are charged to (one per profile and
 *   kind; the account keeps them, see Account.profileDeviceSelections). The profile's devices tell it back as
 *   selectedForSubscriptions.
 *   DELETE pay/paymentprofiles/{paymentProfileId}/delete/{paymentProfileDeviceId}  (deletePaymentProfileDevice): the
 *   device leaves one of the caller's profiles (its own billing account's: the account's payment device stays the
 *   profile, without a card, or a prepaid wallet of it is removed, see Wallets; an administered business account's: the
 *   card leaves that account's cards), with the profile's selections of it.
 * The own billing account's profile lists its prepaid wallets after its card (WALLET {data {balance, currency}}: Wallets),
 * then Google Pay where it is offered to the account (GOOGLE_PAY, id GOOGLE_PAY: StubServer.offerGooglePay).
 */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PaymentProfiles {

    private PaymentProfiles() {
    }

    /**
     * The profiles of the asked billing accounts (comma-separated ids) that are the account's own or its business
     * accounts' (which it administers: their card, added through the card form, is kept with BusinessBillingAccounts).
     */
    static Map<String, Object> profiles(StubServer.Account account, Map<String, Object> device, String billingAccountIds) {
        List<Map<String, Object>> profiles = new ArrayList<>();
        for (String id : (billingAccountIds == null ? "" : billingAccountIds).split(",")) {
            List<Map<String, Object>> profileDevices = devices(account, device, id.trim());
            if (profileDevices == null) {
                continue;
            }
            long billingAccountId = Long.parseLong(id.trim());
            String profileId = Long.toString(billingAccountId);
            List<Map<String, Object>> devices = new ArrayList<>();
            for (Map<String, Object> profileDevice : profileDevices) {
                devices.add(cardEntry(account, profileId, profileDevice));
            }
            // The profile's prepaid wallets (Wallets) follow its cards.
            devices.addAll(Wallets.devices(account, profileId));
            // Google Pay, where it is offered to the account (StubServer.offerGooglePay), in its own profile.
            if (account.googlePayOffered && billingAccountId == account.billingAccountId) {
                devices.add(googlePayEntry(profileId));
            }
            Map<String, Object> profile = new LinkedHashMap<>();
            profile.put("paymentProfileId", profileId);
            profile.put("billingAccountId", billingAccountId);
            profile.put("paymentDevices", devices);
            profiles.add(profile);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("paymentProfiles", profiles);
        return response;
    }

    /**
     * A profile's Google Pay device (ClientPaymentProfileDevice of type GOOGLE_PAY): it has the one id the app gives every
     * Google Pay device, and pays only one-off orders, with the token of the device's Google Pay sheet.
     */
    private static Map<String, Object> googlePayEntry(String profileId) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("type", "GOOGLE_PAY");
        entry.put("paymentProfileId", profileId);
        entry.put("paymentProfileDeviceId", "GOOGLE_PAY");
        entry.put("anprCompatible", false);
        entry.put("selectedForAnpr", false);
        entry.put("selectedForSubscriptions", false);
        entry.put("mitEnabled", false);
        return entry;
    }

    /** A profile's card device (ClientPaymentProfileDevice of type CARD) of the stored payment device. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> cardEntry(StubServer.Account account, String profileId, Map<String, Object> device) {
        Map<String, Object> card = (Map<String, Object>) device.get("data");
        String masked = (String) card.get("cardNumber");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cardExpStatus", null);
        data.put("cardExpDate", card.get("cardExpDate"));
        data.put("lastFourDigits", masked == null || masked.length() < 4 ? masked : masked.substring(masked.length() - 4));
        data.put("maskedCardNumber", masked);
        data.put("cardVendor", card.get("cardVendor") != null ? card.get("cardVendor") : account.profileCardVendor);
        data.put("zipCode", null);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("type", "CARD");
        entry.put("paymentProfileId", profileId);
        entry.put("paymentProfileDeviceId", String.valueOf(device.get("id")));
        entry.put("anprCompatible", true);
        // A card stored through the payment provider may be charged by the merchant (subscriptions, ticket
        // takeover): the app's selectors in their MIT-only mode list such devices only.
        entry.put("mitEnabled", true);
        entry.put("selectedForSubscriptions", entry.get("paymentProfileDeviceId").equals(
                account.profileDeviceSelections.getOrDefault(profileId, Map.of()).get("SUBSCRIPTIONS")));
        entry.put("data", data);
        return entry;
    }

    /**
     * Selects the device paymentProfileDeviceId of the caller's profile paymentProfileId (its own billing account's, whose
     * device is device, or an administered business account's) for the body's mitFeatureType; refused when the profile is
     * not the caller's, the device not the profile's, or the kind not one of BOOKINGS and SUBSCRIPTIONS. Called under the
     * server's lock.
     */
    static Map<String, Object> select(StubServer.Account account, Map<String, Object> device, String paymentProfileId,
                                      String paymentProfileDeviceId, Map<String, Object> body) throws StubServer.Refusal {
        List<Map<String, Object>> profileDevices = devices(account, device, paymentProfileId);
        if (profileDevices == null) {
            throw new StubServer.Refusal(403, "paymentProfileId is not a profile of the account");
        }
        if (profileDevices.stream().noneMatch(d -> paymentProfileDeviceId.equals(String.valueOf(d.get("id"))))) {
            throw new StubServer.Refusal(404, "No such device in the payment profile");
        }
        Object feature = body.get("mitFeatureType");
        if (!"BOOKINGS".equals(feature) && !"SUBSCRIPTIONS".equals(feature)) {
            throw new StubServer.Refusal(400, "mitFeatureType must be BOOKINGS or SUBSCRIPTIONS");
        }
        account.profileDeviceSelections.computeIfAbsent(paymentProfileId, id -> new LinkedHashMap<>())
                .put((String) feature, paymentProfileDeviceId);
        return new LinkedHashMap<>();
    }

    /**
     * Removes the device paymentProfileDeviceId from the caller's profile paymentProfileId (its own billing account's,
     * whose device is account.paymentDevice, or an administered business account's); refused when the profile is not
     * the caller's (403) or the device not the profile's (404). Called under the server's lock.
     */
    static void delete(StubServer.Account account, String paymentProfileId, String paymentProfileDeviceId) throws StubServer.Refusal {
        if (Wallets.remove(account, paymentProfileId, paymentProfileDeviceId)) {
            // A wallet of the account's own profile leaves it (Wallets); its card stays.
        } else if (paymentProfileId.equals(Long.toString(account.billingAccountId))) {
            if (!hasCard(account.paymentDevice) || !paymentProfileDeviceId.equals(String.valueOf(account.paymentDevice.get("id")))) {
                throw new StubServer.Refusal(404, "No such device in the payment profile");
            }
            // The profile stays the account's payment device (PAYMENT_PROFILE), now without a card.
            Map<String, Object> profileDevice = new LinkedHashMap<>();
            profileDevice.put("id", account.paymentDevice.get("id"));
            profileDevice.put("type", account.paymentDevice.get("type"));
            profileDevice.put("data", new LinkedHashMap<String, Object>());
            account.paymentDevice = profileDevice;
        } else if (paymentProfileId.matches("[0-9]{1,18}") && BusinessBillingAccounts.administers(account, Long.parseLong(paymentProfileId))) {
            if (!BusinessBillingAccounts.removePaymentDevice(account, Long.parseLong(paymentProfileId), paymentProfileDeviceId)) {
                throw new StubServer.Refusal(404, "No such device in the payment profile");
            }
        } else {
            throw new StubServer.Refusal(403, "paymentProfileId is not a profile of the account");
        }
        Map<String, String> selections = account.profileDeviceSelections.get(paymentProfileId);
        if (selections != null) {
            selections.values().removeIf(paymentProfileDeviceId::equals);
        }
    }

    /**
     * The card devices of the profile profileId when it is the account's own (its payment device device, if it holds a
     * card) or an administered business account's (kept with BusinessBillingAccounts); null when it is neither.
     */
    private static List<Map<String, Object>> devices(StubServer.Account account, Map<String, Object> device, String profileId) {
        List<Map<String, Object>> profileDevices = new ArrayList<>();
        if (profileId.equals(Long.toString(account.billingAccountId))) {
            if (hasCard(device)) {
                profileDevices.add(device);
            }
        } else if (profileId.matches("[0-9]{1,18}") && BusinessBillingAccounts.administers(account, Long.parseLong(profileId))) {
            profileDevices.addAll(BusinessBillingAccounts.paymentDevices(account, Long.parseLong(profileId)));
        } else {
            return null;
        }
        return profileDevices;
    }

    /** Whether the account's payment device holds a card (a profile whose card was removed holds none). */
    static boolean hasCard(Map<String, Object> device) {
        return device != null && device.get("data") instanceof Map && !((Map<?, ?>) device.get("data")).isEmpty();
    }

    /**
     * The methods a profile of the caller may add: the card, through its billing account's card web form, and the wallet
     * the profile is offered (Wallets.offer), if any.
     */
    static Map<String, Object> availablePaymentMethods(Map<String, Object> cardForm, Map<String, Object> wallet) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("paymentWindowUrl", cardForm.get("url"));
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("paymentMethod", "CARD");
        card.put("details", details);
        List<Map<String, Object>> methods = new ArrayList<>();
        methods.add(card);
        if (wallet != null) {
            methods.add(wallet);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("paymentMethods", methods);
        return response;
    }
}
