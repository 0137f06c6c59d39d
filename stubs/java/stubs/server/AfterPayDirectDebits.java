package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the AfterPay (Riverty) direct debit as a billing account's
 * payment device, through the app's AfterPayDirectDebitApi:
 *   GET  pay/riverty/directdebit/terms/{countryCode}?customerType=   (getTermsAndConditions) -> DirectDebitTermsAndConditionsResponse
 *        {rivertyDirectDebitTermsAndConditions}: the market's terms text for the customer type
 *   POST pay/afterpay/directdebit/registration   (registerDirectDebit, body AfterPayDirectDebitPaymentRequestBody {iban,
 *        firstName, lastName, email, mobilePhone, street, streetNumber, postalCode, city, countryCode, birthDate,
 *        accountId (the billing account), paymentConfigurationId, companyName, companyNumber}) ->
 *        AfterPayDirectDebitRegistrationResponse {registrationComplete, redirectUrl}: the registration waits for the
 *        payer's mandate at Riverty's page (redirectUrl, this server's page: the app adds ?merchantUrl= its done link)
 *   GET  pay/riverty/directdebit/mandate/{reference}?merchantUrl=   the mandate page (sign), and .../sign?merchantUrl=
 *        where signing ends: the direct debit becomes the billing account's payment device (type AFTER_PAY_DIRECT_DEBIT,
 *        a new id, its data the masked IBAN) and the page links back to the merchant URL
 *   GET  pay/afterpay/directdebit/{billingAccountId}/status   (getDirectDebitStatus: 200 once the billing account pays
 *        by the signed direct debit, 409 before)
 *   GET  pay/riverty/directdebit/b2b/billinginfo/{billingAccountId}   (getB2bBillingInfo) -> DirectDebitB2BBillingInfo
 *        {registrationNumber, name, isValid}: a business billing account's company, as for Billogram's direct debit
 *        (BillogramDirectDebits.businessInfo), which the app's onboarding prefills its company fields with
 * A registration needs the payer's name, e-mail, address and IBAN (400); it is the caller's own billing account's or
 * one a business account of the caller's administers (403). The payment methods page (PaymentMethodsPages) offers the
 * direct debit in the German market, its action the app's onboarding link (method).
 */

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class AfterPayDirectDebits {

    private static final String[] REQUIRED = {"iban", "firstName", "lastName", "email", "street", "streetNumber", "postalCode", "city"};

    /** The markets the payment methods page offers the direct debit in: the app's billing data model of it is the
     *  German Lastschrift (payments/repo/afterpay/models/afterpay/lastschrift). */
    private static final java.util.Set<String> MARKETS = java.util.Set.of("DE");

    private static final class Registration {
        final StubServer.Account account;
        final long billingAccountId;
        final Map<String, Object> form;

        Registration(StubServer.Account account, long billingAccountId, Map<String, Object> form) {
            this.account = account;
            this.billingAccountId = billingAccountId;
            this.form = form;
        }
    }

    private final Map<String, Registration> registrations = new HashMap<>();

    /**
     * The payment methods page's direct debit (PaymentMethodData) in its markets, else null: its action is the app's
     * onboarding link (app/mop/afterpayDirectDebit) for the billing account, whose id stands as the payment
     * configuration's (this server keeps no payment configurations). The page's request does not name the page's
     * calling origin, so the link carries none.
     */
    static Map<String, Object> method(StubServer.Account account, long billingAccountId) {
        if (!MARKETS.contains(account.market.iso)) {
            return null;
        }
        Map<String, Object> method = new LinkedHashMap<>();
        method.put("title", "Riverty direct debit");
        method.put("icon", "AFTER_PAY_DIRECT_DEBIT");
        method.put("viewType", "DEFAULT");
        method.put("paymentMethodName", "AFTER_PAY_DIRECT_DEBIT");
        method.put("action", "quarotro://app/mop/afterpayDirectDebit?billingAccountId=" + billingAccountId
                + "&paymentConfigurationId=" + billingAccountId + "&paymentMethodName=AFTER_PAY_DIRECT_DEBIT");
        method.put("showTitle", true);
        return method;
    }

    static Map<String, Object> terms(String countryCode, String customerType) {
        Map<String, Object> terms = new LinkedHashMap<>();
        terms.put("rivertyDirectDebitTermsAndConditions", "Riverty direct debit terms for " + ("BUSINESS".equals(customerType) ? "business" : "private")
                + " customers in " + countryCode + ": the account's parkings are debited monthly from the given bank account.");
        return terms;
    }

    synchronized Map<String, Object> register(StubServer.Account account, Map<String, Object> body, String serverUrl) throws StubServer.Refusal {
        Object baId = body.get("accountId");
        if (!(baId instanceof Number)) {
            throw new StubServer.Refusal(400, "accountId is missing");
        }
        long billingAccountId = ((Number) baId).longValue();
        if (billingAccountId != account.billingAccountId && !BusinessBillingAccounts.administers(account, billingAccountId)) {
            throw new StubServer.Refusal(403, "accountId is not the account's billing account");
        }
        for (String field : REQUIRED) {
            Object value = body.get(field);
            if (!(value instanceof String) || ((String) value).trim().isEmpty()) {
                throw new StubServer.Refusal(400, field + " is missing");
            }
        }
        String reference = UUID.randomUUID().toString();
        registrations.put(reference, new Registration(account, billingAccountId, body));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("registrationComplete", false);
        response.put("redirectUrl", serverUrl + "/pay/riverty/directdebit/mandate/" + reference);
        return response;
    }

    synchronized StubServer.Document mandate(String reference, String merchantUrl) throws StubServer.Refusal {
        Registration registration = registration(reference);
        String payer = registration.form.get("firstName") + " " + registration.form.get("lastName");
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Riverty</title></head><body>"
                + "<p>Direct debit mandate for " + payer + ", born " + registration.form.get("birthDate") + ", of " + registration.form.get("street") + " "
                + registration.form.get("streetNumber") + ", " + registration.form.get("postalCode") + " " + registration.form.get("city")
                + ", from " + registration.form.get("iban") + "</p>"
                + "<a id=\"sign\" href=\"" + reference + "/sign?merchantUrl=" + encode(merchantUrl) + "\">Sign</a></body></html>";
        return new StubServer.Document("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The payer signs the mandate: the direct debit becomes the billing account's payment device; the caller holds the server's lock. */
    synchronized StubServer.Document sign(String reference, String merchantUrl, long newDeviceId) throws StubServer.Refusal {
        Registration registration = registration(reference);
        registrations.remove(reference);
        String iban = (String) registration.form.get("iban");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("maskedIban", "****" + iban.substring(Math.max(0, iban.length() - 4)));
        data.put("payerName", registration.form.get("firstName") + " " + registration.form.get("lastName"));
        data.put("email", registration.form.get("email"));
        data.put("paymentConfigurationId", registration.form.get("paymentConfigurationId"));
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", newDeviceId);
        device.put("type", "AFTER_PAY_DIRECT_DEBIT");
        device.put("data", data);
        if (registration.billingAccountId != registration.account.billingAccountId) {
            BusinessBillingAccounts.setPaymentDevice(registration.account, registration.billingAccountId, device);
        } else {
            registration.account.paymentDevice = device;
        }
        String html = "<!DOCTYPE html><html><body><p>Signed</p>"
                + (merchantUrl == null ? "" : "<a id=\"back\" href=\"" + merchantUrl + "\">Back</a>") + "</body></html>";
        return new StubServer.Document("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** 200 once the billing account pays by a signed direct debit (409 before); the caller holds the server's lock. */
    static void status(StubServer.Account account, long billingAccountId) throws StubServer.Refusal {
        boolean business = billingAccountId != account.billingAccountId;
        if (business && !BusinessBillingAccounts.administers(account, billingAccountId)) {
            throw new StubServer.Refusal(403, "billingAccountId is not the account's billing account");
        }
        Map<String, Object> device = business ? BusinessBillingAccounts.paymentDevice(account, billingAccountId) : account.paymentDevice;
        if (device == null || !"AFTER_PAY_DIRECT_DEBIT".equals(device.get("type"))) {
            throw new StubServer.Refusal(409, "The billing account pays by no signed direct debit");
        }
    }

    private static String encode(String value) {
        return value == null ? "" : java.net.URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private Registration registration(String reference) throws StubServer.Refusal {
        Registration registration = reference == null ? null : registrations.get(reference);
        if (registration == null) {
            throw new StubServer.Refusal(404, "Unknown registration");
        }
        return registration;
    }
}
