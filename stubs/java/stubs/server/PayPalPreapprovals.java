package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): PayPal as a billing account's payment method, which the
 * payment methods page's PayPal method opens (PaypalViewModelImpl: the action's url asked through
 * PaymentDeviceApi.fetchAnUrl, the answer opened in a custom tab; no PayPal: its consent page is a plain page of this
 * server, as the card's web form is):
 *   GET  android/api/account/ba/{baId}/paymentdevice/paypal/weburl    (authenticated: AnUrl {url} of PayPal's consent
 *        page for the billing account, with a one-time token)
 *   GET  android/api/account/ba/{baId}/paymentdevice/paypal/approval?token=   (the consent page: agree or cancel)
 *   GET  android/api/account/ba/{baId}/paymentdevice/paypal/return?token=&approved=   (where the consent ends: agreed,
 *        PayPal becomes the billing account's payment device (type PAYPAL, a new id); the page leads back to the app's
 *        quarotro://navigate/mop/paypal/accept, with cancel=true when cancelled)
 * The billing account is the caller's own or one of a business account it administers (403); a token is good for its
 * billing account once (404 otherwise).
 */

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class PayPalPreapprovals {

    private static final class Preapproval {
        final StubServer.Account account;
        final long billingAccountId;

        Preapproval(StubServer.Account account, long billingAccountId) {
            this.account = account;
            this.billingAccountId = billingAccountId;
        }
    }

    private final Map<String, Preapproval> preapprovals = new HashMap<>();

    static String path(long billingAccountId, String last) {
        return "android/api/account/ba/" + billingAccountId + "/paymentdevice/paypal/" + last;
    }

    /** The page's PayPal method: its action is the app's PayPal link, whose url the app asks for PayPal's page. */
    static Map<String, Object> method(long billingAccountId) {
        Map<String, Object> method = new LinkedHashMap<>();
        method.put("title", "PayPal");
        method.put("icon", "PAYPAL");
        method.put("viewType", "DEFAULT");
        method.put("paymentMethodName", "PAYPAL");
        method.put("action", "quarotro://app/mop/payPal?url="
                + URLEncoder.encode(path(billingAccountId, "weburl"), StandardCharsets.UTF_8));
        method.put("showTitle", true);
        return method;
    }

    synchronized Map<String, Object> webUrl(StubServer.Account account, long billingAccountId, String serverUrl) throws StubServer.Refusal {
        if (billingAccountId != account.billingAccountId && !BusinessBillingAccounts.administers(account, billingAccountId)) {
            throw new StubServer.Refusal(403, "baId is not the account's billing account");
        }
        String token = UUID.randomUUID().toString();
        preapprovals.put(token, new Preapproval(account, billingAccountId));
        Map<String, Object> url = new LinkedHashMap<>();
        url.put("url", serverUrl + "/" + path(billingAccountId, "approval") + "?token=" + token);
        return url;
    }

    synchronized StubServer.Document approval(long billingAccountId, String token) throws StubServer.Refusal {
        preapproval(billingAccountId, token);
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>PayPal</title></head><body>"
                + "<p>Allow future payments with PayPal</p>"
                + "<a id=\"agree\" href=\"return?token=" + token + "&approved=true\">Agree and continue</a> "
                + "<a id=\"cancel\" href=\"return?token=" + token + "&approved=false\">Cancel</a></body></html>";
        return new StubServer.Document("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    synchronized StubServer.Document returned(long billingAccountId, String token, String approved, long newDeviceId) throws StubServer.Refusal {
        StubServer.Account account = preapproval(billingAccountId, token).account;
        preapprovals.remove(token);
        boolean agreed = "true".equals(approved);
        if (agreed) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("billingAgreement", token);
            Map<String, Object> device = new LinkedHashMap<>();
            device.put("id", newDeviceId);
            device.put("type", "PAYPAL");
            device.put("data", data);
            if (billingAccountId != account.billingAccountId) {
                BusinessBillingAccounts.setPaymentDevice(account, billingAccountId, device);
            } else {
                account.paymentDevice = device;
            }
        }
        String link = "quarotro://navigate/mop/paypal/accept" + (agreed ? "" : "?cancel=true");
        String html = "<!DOCTYPE html><html><head><meta http-equiv=\"refresh\" content=\"0;url=" + link + "\"></head><body>"
                + "<a id=\"back\" href=\"" + link + "\">Back to the app</a></body></html>";
        return new StubServer.Document("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Preapproval preapproval(long billingAccountId, String token) throws StubServer.Refusal {
        Preapproval preapproval = token == null ? null : preapprovals.get(token);
        if (preapproval == null || preapproval.billingAccountId != billingAccountId) {
            throw new StubServer.Refusal(404, "Unknown or used token");
        }
        return preapproval;
    }
}
