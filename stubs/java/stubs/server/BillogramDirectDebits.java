package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): Billogram's direct debit as a billing account's payment
 * method (the app's PaymentDeviceApi2):
 *   POST pay/billogram/register   (BillogramDirectDebitRegisterRequest {billingAccountId, paymentConfigurationId,
 *                                  firstName, lastName, email, phoneNumber, streetAddress, streetNumber, postalCode,
 *                                  city, organizationName, companyNumber}) -> DirectDebitRegisterResponse
 *                                  {redirectLink, registrationReference}
 *   GET  pay/billogram/verification?reference=   the bank's verification page the redirect link opens (approve/decline)
 *   GET  pay/billogram/redirect?success=&reference=   where the verification ends (the app's web view watches for it);
 *                                  success=true marks the registration verified
 *   POST pay/billogram/confirm    (BillogramDirectDebitConfirmationRequest {billingAccountId, registrationReference})
 *   GET  pay/billogram/directdebit/b2b/businessInfo/{billingAccountId}   (DirectDebitB2BBillingInfo: a business billing
 *                                  account's company, which the app sends with the registration)
 * The payment methods page (PaymentMethodsPages) offers the method in the Swedish market (Billogram's direct debit is
 * Swedish). A registration needs the payer's name, e-mail and address; it is the caller's own billing account's or one
 * a business account of the caller's administers (403). Only a verified registration of that billing account is
 * confirmed (400 otherwise): the direct debit becomes the billing account's payment device (type BILLOGRAM_DIRECT_DEBIT,
 * a new id), which the app then awaits on the billing account's payment device.
 */

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class BillogramDirectDebits {

    private static final String[] REQUIRED = {"firstName", "lastName", "email", "streetAddress", "postalCode", "city"};

    private static final class Registration {
        final StubServer.Account account;
        final long billingAccountId;
        final Map<String, Object> form;
        boolean verified;

        Registration(StubServer.Account account, long billingAccountId, Map<String, Object> form) {
            this.account = account;
            this.billingAccountId = billingAccountId;
            this.form = form;
        }
    }

    private final Map<String, Registration> registrations = new HashMap<>();

    /** The page's Billogram method, offered in the Swedish market. */
    static Map<String, Object> method(StubServer.Account account) {
        if (!"SE".equals(account.market.iso)) {
            return null;
        }
        Map<String, Object> method = new LinkedHashMap<>();
        method.put("title", "Direct debit");
        method.put("icon", "BILLOGRAM_DIRECT_DEBIT");
        method.put("viewType", "DEFAULT");
        method.put("paymentMethodName", "BILLOGRAM_DIRECT_DEBIT");
        method.put("action", null);
        method.put("showTitle", true);
        return method;
    }

    /**
     * A business billing account's company for the direct debit (DirectDebitB2BBillingInfo): its name and organisation
     * number, valid once the company has a number (else the banner text says what is missing), and the market's help
     * page to contact. Only the business accounts the caller administers have one (404).
     */
    static Map<String, Object> businessInfo(StubServer.Account account, long billingAccountId, String serverUrl) throws StubServer.Refusal {
        Map<String, Object> item = Corporate.businessBillingAccount(account, billingAccountId);
        if (item == null) {
            throw new StubServer.Refusal(404, "No business account of this account has that billing account");
        }
        Object number;
        Object name;
        synchronized (item) {
            number = item.get("companyId");
            name = item.get("name");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("registrationNumber", number == null ? "" : number);
        info.put("name", name);
        info.put("isValid", number != null);
        info.put("contactUsLink", HelpPages.helpPage(serverUrl, account.market.iso).get("url"));
        info.put("bannerErrorText", number == null ? "The company has no organisation number" : null);
        return info;
    }

    synchronized Map<String, Object> register(StubServer.Account account, Map<String, Object> body, String serverUrl) throws StubServer.Refusal {
        long billingAccountId = billingAccountId(account, body);
        for (String field : REQUIRED) {
            Object value = body.get(field);
            if (!(value instanceof String) || ((String) value).trim().isEmpty()) {
                throw new StubServer.Refusal(400, field + " is missing");
            }
        }
        String reference = UUID.randomUUID().toString();
        registrations.put(reference, new Registration(account, billingAccountId, body));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("redirectLink", serverUrl + "/pay/billogram/verification?reference=" + reference);
        response.put("registrationReference", reference);
        return response;
    }

    synchronized StubServer.Document verification(String reference) throws StubServer.Refusal {
        Registration registration = registration(reference);
        String payer = registration.form.get("firstName") + " " + registration.form.get("lastName");
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Direct debit</title></head><body>"
                + "<p>Direct debit for " + payer + "</p>"
                + "<a id=\"approve\" href=\"redirect?success=true&reference=" + reference + "\">Approve</a> "
                + "<a id=\"decline\" href=\"redirect?success=false&reference=" + reference + "\">Decline</a></body></html>";
        return new StubServer.Document("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    synchronized StubServer.Document redirect(String reference, String success) throws StubServer.Refusal {
        Registration registration = registration(reference);
        registration.verified = "true".equals(success);
        String html = "<!DOCTYPE html><html><body><p>" + (registration.verified ? "Approved" : "Declined") + "</p></body></html>";
        return new StubServer.Document("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    synchronized void confirm(StubServer.Account account, Map<String, Object> body, long newDeviceId) throws StubServer.Refusal {
        long billingAccountId = billingAccountId(account, body);
        Object reference = body.get("registrationReference");
        Registration registration = reference instanceof String ? registrations.get(reference) : null;
        if (registration == null || registration.billingAccountId != billingAccountId || !registration.verified) {
            throw new StubServer.Refusal(400, "No verified registration of the billing account");
        }
        registrations.remove(reference);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payerName", registration.form.get("firstName") + " " + registration.form.get("lastName"));
        data.put("email", registration.form.get("email"));
        data.put("paymentConfigurationId", registration.form.get("paymentConfigurationId"));
        data.put("organizationName", registration.form.get("organizationName"));
        data.put("companyNumber", registration.form.get("companyNumber"));
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", newDeviceId);
        device.put("type", "BILLOGRAM_DIRECT_DEBIT");
        device.put("data", data);
        if (billingAccountId != account.billingAccountId) {
            BusinessBillingAccounts.setPaymentDevice(account, billingAccountId, device);
        } else {
            account.paymentDevice = device;
        }
    }

    private static long billingAccountId(StubServer.Account account, Map<String, Object> body) throws StubServer.Refusal {
        Object baId = body.get("billingAccountId");
        if (!(baId instanceof Number)) {
            throw new StubServer.Refusal(400, "billingAccountId is missing");
        }
        long billingAccountId = ((Number) baId).longValue();
        if (billingAccountId != account.billingAccountId && !BusinessBillingAccounts.administers(account, billingAccountId)) {
            throw new StubServer.Refusal(403, "billingAccountId is not the account's billing account");
        }
        return billingAccountId;
    }

    private Registration registration(String reference) throws StubServer.Refusal {
        Registration registration = reference == null ? null : registrations.get(reference);
        if (registration == null) {
            throw new StubServer.Refusal(404, "Unknown registration");
        }
        return registration;
    }
}
