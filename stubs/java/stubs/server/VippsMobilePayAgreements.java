package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): a Vipps MobilePay recurring agreement as a billing
 * account's payment method, which the payment methods page's Vipps MobilePay method creates (the app's
 * handleVippsMobilePayDeeplink: the action's url posted through PaymentDeviceApi.createVippsAgreementFromUrl, the
 * confirmation opened in a custom tab; no Vipps: its confirmation page is a plain page of this server):
 *   POST android/api/account/ba/{baId}/paymentdevice/vippsmobilepay/agreement   (authenticated:
 *        VippsMobilePayCreateAgreementResponse {agreementId, confirmationUrl}; a PENDING agreement; 409 while the billing
 *        account's payment device is an active agreement)
 *   GET  android/api/account/ba/{baId}/paymentdevice/vippsmobilepay/confirmation?agreementId=   (the confirmation page:
 *        approve or reject)
 *   GET  android/api/account/ba/{baId}/paymentdevice/vippsmobilepay/confirm?agreementId=&approved=   (approved: the
 *        agreement is ACTIVE and the billing account's payment device (type VIPPS_MOBILE_PAY, a new id); rejected:
 *        STOPPED; the page leads back to the app's quarotro://app/mop/vippsmobilepaysubscription/done)
 *   GET  pay/paymentdevice/vippsmobilepay/agreement/{agreementId}   (PaymentDeviceApi.getVippsAgreementStatus:
 *        VippsMobilePayAgreementStatusResponse {status}; only the agreement's account's (403))
 * The payment methods page (PaymentMethodsPages) offers the method in the Vipps MobilePay markets (Norway, Denmark,
 * Finland). The billing account is the caller's own or one of a business account it administers (403).
 */

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class VippsMobilePayAgreements {

    private static final Set<String> MARKETS = Set.of("NO", "DK", "FI");

    private static final class Agreement {
        final StubServer.Account account;
        final long billingAccountId;
        String status = "PENDING";

        Agreement(StubServer.Account account, long billingAccountId) {
            this.account = account;
            this.billingAccountId = billingAccountId;
        }
    }

    private final Map<String, Agreement> agreements = new HashMap<>();

    static String path(long billingAccountId, String last) {
        return "android/api/account/ba/" + billingAccountId + "/paymentdevice/vippsmobilepay/" + last;
    }

    /** The page's Vipps MobilePay method in its markets: its action carries the url the app creates the agreement at. */
    static Map<String, Object> method(StubServer.Account account, long billingAccountId) {
        if (!MARKETS.contains(account.market.iso)) {
            return null;
        }
        Map<String, Object> method = new LinkedHashMap<>();
        method.put("title", "Vipps MobilePay");
        method.put("icon", "VIPPS_MOBILE_PAY");
        method.put("viewType", "DEFAULT");
        method.put("paymentMethodName", "VIPPS_MOBILE_PAY");
        method.put("action", "quarotro://app/mop/vippsmobilepaysubscription?url="
                + URLEncoder.encode(path(billingAccountId, "agreement"), StandardCharsets.UTF_8));
        method.put("showTitle", true);
        return method;
    }

    synchronized Map<String, Object> create(StubServer.Account account, long billingAccountId, Map<String, Object> currentDevice,
                                            String serverUrl) throws StubServer.Refusal {
        if (billingAccountId != account.billingAccountId && !BusinessBillingAccounts.administers(account, billingAccountId)) {
            throw new StubServer.Refusal(403, "baId is not the account's billing account");
        }
        if (currentDevice != null && "VIPPS_MOBILE_PAY".equals(currentDevice.get("type"))) {
            Agreement current = agreements.get(String.valueOf(((Map<?, ?>) currentDevice.get("data")).get("agreementId")));
            if (current != null && "ACTIVE".equals(current.status)) {
                throw new StubServer.Refusal(409, "The billing account has an active agreement");
            }
        }
        String agreementId = UUID.randomUUID().toString();
        agreements.put(agreementId, new Agreement(account, billingAccountId));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("agreementId", agreementId);
        response.put("confirmationUrl", serverUrl + "/" + path(billingAccountId, "confirmation") + "?agreementId=" + agreementId);
        return response;
    }

    synchronized StubServer.Document confirmation(long billingAccountId, String agreementId) throws StubServer.Refusal {
        pending(billingAccountId, agreementId);
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Vipps MobilePay</title></head><body>"
                + "<p>Approve the recurring agreement</p>"
                + "<a id=\"approve\" href=\"confirm?agreementId=" + agreementId + "&approved=true\">Approve</a> "
                + "<a id=\"reject\" href=\"confirm?agreementId=" + agreementId + "&approved=false\">Reject</a></body></html>";
        return new StubServer.Document("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    synchronized StubServer.Document confirm(long billingAccountId, String agreementId, String approved, long newDeviceId) throws StubServer.Refusal {
        Agreement agreement = pending(billingAccountId, agreementId);
        if ("true".equals(approved)) {
            agreement.status = "ACTIVE";
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("agreementId", agreementId);
            Map<String, Object> device = new LinkedHashMap<>();
            device.put("id", newDeviceId);
            device.put("type", "VIPPS_MOBILE_PAY");
            device.put("data", data);
            if (billingAccountId != agreement.account.billingAccountId) {
                BusinessBillingAccounts.setPaymentDevice(agreement.account, billingAccountId, device);
            } else {
                agreement.account.paymentDevice = device;
            }
        } else {
            agreement.status = "STOPPED";
        }
        String link = "quarotro://app/mop/vippsmobilepaysubscription/done";
        String html = "<!DOCTYPE html><html><head><meta http-equiv=\"refresh\" content=\"0;url=" + link + "\"></head><body>"
                + "<a id=\"back\" href=\"" + link + "\">Back to the app</a></body></html>";
        return new StubServer.Document("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    synchronized Map<String, Object> status(StubServer.Account account, String agreementId) throws StubServer.Refusal {
        Agreement agreement = agreementId == null ? null : agreements.get(agreementId);
        if (agreement == null) {
            throw new StubServer.Refusal(404, "Unknown agreement");
        }
        if (agreement.account != account) {
            throw new StubServer.Refusal(403, "The agreement is another account's");
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("status", agreement.status);
        return response;
    }

    private Agreement pending(long billingAccountId, String agreementId) throws StubServer.Refusal {
        Agreement agreement = agreementId == null ? null : agreements.get(agreementId);
        if (agreement == null || agreement.billingAccountId != billingAccountId) {
            throw new StubServer.Refusal(404, "Unknown agreement");
        }
        if (!"PENDING".equals(agreement.status)) {
            throw new StubServer.Refusal(409, "The agreement is " + agreement.status);
        }
        return agreement;
    }
}
