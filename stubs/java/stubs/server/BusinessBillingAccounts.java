package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): a business account's billing account settings and the
 * top-up of a prepaid one, through the app's CorporateApi,
 *   GET  corporateaccount/settings/billingaccount/{billingAccountId}   (getBillingAccount, CorporateBillingAccountResponse)
 *   POST corporateaccount/settings/billingaccount/topupamount          (topUpBillingAccount, body CorporateTopUpAmountRequest:
 *                                                                       billingAccountId, topUpAmount; Response<Unit>)
 * for a business account the authenticated account administers (Corporate.addBusinessAccount), keyed by its billing
 * account. The settings carry the company (its name and organisation number) and which of the details the app shows
 * and lets the administrator change (all shown; a registered organisation number is not changed, a company without
 * one may enter it), and, for a prepaid billing
 * account (a test makes one so, as the company's contract with the operator would: setPrepaid), its top-up settings:
 * the amounts this server offers, in the market's currency, the one preselected, and texts naming the company and its
 * prepaid balance. A top-up of an offered amount adds it to the prepaid balance (the profile status item's
 * billingAccount.prepaidBalance); no payment is taken here (no payment provider behind this server). A business
 * billing account's payment device is the card its administrator adds through the card form (CardWebForms), kept here;
 * the cards added before it stay in the billing account's payment profile (PaymentProfiles).
 */

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

final class BusinessBillingAccounts {

    /**
     * The payment devices of each business billing account that has one (by its administering account, which belongs to
     * its server, and the billing account's id, which each server hands out anew), oldest first: the last added is the
     * billing account's payment device, all stay in its payment profile (several methods of payment).
     */
    private static final Map<StubServer.Account, Map<Long, List<Map<String, Object>>>> paymentDevicesByAccount =
            Collections.synchronizedMap(new WeakHashMap<>());

    /** The amounts a prepaid business account may top up with, in its market's currency. */
    static final List<Integer> TOP_UP_AMOUNTS = List.of(500, 1000, 2000);

    /** The amount preselected on the top-up page. */
    static final int PRESELECTED_AMOUNT = 1000;

    private BusinessBillingAccounts() {
    }

    /** Makes the billing account of the account's business account of parkingUserId prepaid, with no balance yet. */
    static void setPrepaid(StubServer.Account account, long parkingUserId) {
        Map<String, Object> item = Corporate.businessAccount(account, parkingUserId);
        if (item == null) {
            throw new IllegalArgumentException("No business account of parking user " + parkingUserId);
        }
        synchronized (item) {
            Map<String, Object> billingAccount = billingAccount(item);
            billingAccount.put("prepaid", true);
            billingAccount.put("prepaidBalance", 0.0);
        }
    }

    /** The settings of the account's business billing account billingAccountId (GET); 404 for any other billing account. */
    static Map<String, Object> settings(StubServer.Account account, long billingAccountId) throws StubServer.Refusal {
        Map<String, Object> item = item(account, billingAccountId);
        Map<String, Object> companyInfo = new LinkedHashMap<>();
        Map<String, Object> uiConfiguration = new LinkedHashMap<>();
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (item) {
            companyInfo.put("companyName", item.get("name"));
            companyInfo.put("companyNumber", item.get("companyId"));
            Map<String, Object> billingAccount = billingAccount(item);
            if (Boolean.TRUE.equals(billingAccount.get("prepaid"))) {
                String currency = Prices.currency((String) item.get("countryCode"));
                Map<String, Object> topUpSettings = new LinkedHashMap<>();
                topUpSettings.put("availableTopUpAmounts", TOP_UP_AMOUNTS);
                topUpSettings.put("currency", currency);
                topUpSettings.put("infoTextHeader", "Prepaid balance: " + java.math.BigDecimal.valueOf(balance(billingAccount)).stripTrailingZeros().toPlainString() + " " + currency);
                topUpSettings.put("infoTextFooter", "The amount is added to the prepaid balance of " + item.get("name") + ".");
                topUpSettings.put("title", "Top up " + item.get("name"));
                topUpSettings.put("topUpAmount", PRESELECTED_AMOUNT);
                body.put("topUpSettings", topUpSettings);
            }
        }
        uiConfiguration.put("shouldShowCompanyName", true);
        uiConfiguration.put("shouldShowCompanyNumber", true);
        uiConfiguration.put("shouldShowEmail", true);
        uiConfiguration.put("shouldEnableCompanyName", true);
        // A company registered without an organisation number may enter it; a registered number stays.
        uiConfiguration.put("shouldEnableCompanyNumber", companyInfo.get("companyNumber") == null);
        uiConfiguration.put("shouldEnableEmail", true);
        body.put("companyInfo", companyInfo);
        body.put("uiConfiguration", uiConfiguration);
        return body;
    }

    /**
     * Tops up the body's business billing account with the body's amount (POST): refused (404) for a billing account
     * none of the account's business accounts has, (409) for one that is not prepaid, (400) for an amount not offered.
     */
    static void topUp(StubServer.Account account, Map<String, Object> body) throws StubServer.Refusal {
        Object billingAccountId = body.get("billingAccountId");
        Object amount = body.get("topUpAmount");
        if (!(billingAccountId instanceof Number) || !(amount instanceof Number)) {
            throw new StubServer.Refusal(400, "billingAccountId and topUpAmount are required");
        }
        Map<String, Object> item = item(account, ((Number) billingAccountId).longValue());
        if (!TOP_UP_AMOUNTS.contains(((Number) amount).intValue())) {
            throw new StubServer.Refusal(400, "No top-up of " + amount);
        }
        synchronized (item) {
            Map<String, Object> billingAccount = billingAccount(item);
            if (!Boolean.TRUE.equals(billingAccount.get("prepaid"))) {
                throw new StubServer.Refusal(409, "The billing account is not prepaid");
            }
            billingAccount.put("prepaidBalance", balance(billingAccount) + ((Number) amount).intValue());
        }
    }

    /** The prepaid balance of the account's business account of parkingUserId (0 before any top-up). */
    static double prepaidBalance(StubServer.Account account, long parkingUserId) {
        Map<String, Object> item = Corporate.businessAccount(account, parkingUserId);
        if (item == null) {
            throw new IllegalArgumentException("No business account of parking user " + parkingUserId);
        }
        synchronized (item) {
            return balance(billingAccount(item));
        }
    }

    /** Whether billingAccountId is the billing account of one of the account's business accounts (which it administers). */
    static boolean administers(StubServer.Account account, long billingAccountId) {
        return Corporate.businessBillingAccount(account, billingAccountId) != null;
    }

    /** The payment device of the business billing account billingAccountId (PaymentDeviceV2: id, type, data), or null. */
    static Map<String, Object> paymentDevice(StubServer.Account account, long billingAccountId) {
        synchronized (paymentDevicesByAccount) {
            List<Map<String, Object>> devices = paymentDevicesByAccount.getOrDefault(account, Map.of()).get(billingAccountId);
            return devices == null || devices.isEmpty() ? null : devices.get(devices.size() - 1);
        }
    }

    /** The payment devices of the business billing account billingAccountId, oldest first (its payment profile's). */
    static List<Map<String, Object>> paymentDevices(StubServer.Account account, long billingAccountId) {
        synchronized (paymentDevicesByAccount) {
            return new ArrayList<>(paymentDevicesByAccount.getOrDefault(account, Map.of()).getOrDefault(billingAccountId, List.of()));
        }
    }

    /**
     * Makes device the business billing account's payment device (a card its administrator added); the earlier ones
     * stay in its payment profile.
     */
    static void setPaymentDevice(StubServer.Account account, long billingAccountId, Map<String, Object> device) {
        synchronized (paymentDevicesByAccount) {
            paymentDevicesByAccount.computeIfAbsent(account, a -> new HashMap<>()).computeIfAbsent(billingAccountId, id -> new ArrayList<>()).add(device);
        }
    }

    /** Removes the card paymentProfileDeviceId from the business billing account's devices; false when it has none such. */
    static boolean removePaymentDevice(StubServer.Account account, long billingAccountId, String paymentProfileDeviceId) {
        synchronized (paymentDevicesByAccount) {
            List<Map<String, Object>> devices = paymentDevicesByAccount.getOrDefault(account, Map.of()).get(billingAccountId);
            return devices != null && devices.removeIf(d -> paymentProfileDeviceId.equals(String.valueOf(d.get("id"))));
        }
    }

    private static Map<String, Object> item(StubServer.Account account, long billingAccountId) throws StubServer.Refusal {
        Map<String, Object> item = Corporate.businessBillingAccount(account, billingAccountId);
        if (item == null) {
            throw new StubServer.Refusal(404, "No business account of this account has that billing account");
        }
        return item;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> billingAccount(Map<String, Object> item) {
        return (Map<String, Object>) item.get("billingAccount");
    }

    private static double balance(Map<String, Object> billingAccount) {
        Object balance = billingAccount.get("prepaidBalance");
        return balance instanceof Number ? ((Number) balance).doubleValue() : 0.0;
    }
}
