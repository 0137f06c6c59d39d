package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the card method's web form, which the payment methods
 * page's card method opens in the app's web card page (no payment provider: a plain page of this server).
 *   GET  android/api/account/ba/{baId}/paymentdevice/card/weburl   (PaymentDeviceApi.fetchAnUrl of the card method's action,
 *        authenticated: AnUrl {url} of the form, with a one-time token for the account's billing account)
 *   GET  android/api/account/ba/{baId}/paymentdevice/card/form?token=   (the form: card number and expiry date)
 *   POST android/api/account/ba/{baId}/paymentdevice/card/accept?token=  (the form's submission, form-encoded cardNumber,
 *        expiryDate: the card becomes the billing account's new payment device (type ADYEN, a new id; in the account's
 *        payment profile when its device is one; a business account's, which the account administers, is kept with
 *        BusinessBillingAccounts); the page's address
 *        ends in /accept, where the app's web card page takes the card as added and waits for the account's new device)
 * A token is good for its billing account once; an unknown or used token, or an empty card number, is refused.
 */

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

final class CardWebForms {

    private final Map<String, StubServer.Account> accountsByToken = new HashMap<>();
    private final AtomicLong nextId;

    CardWebForms(AtomicLong nextId) {
        this.nextId = nextId;
    }

    static String path(long billingAccountId, String last) {
        return "android/api/account/ba/" + billingAccountId + "/paymentdevice/card/" + last;
    }

    /** The card method's action on the payment methods page. */
    static String action(long billingAccountId) {
        return path(billingAccountId, "weburl");
    }

    Map<String, Object> webUrl(StubServer.Account account, long billingAccountId, String serverUrl) throws StubServer.Refusal {
        if (billingAccountId != account.billingAccountId && !BusinessBillingAccounts.administers(account, billingAccountId)) {
            throw new StubServer.Refusal(403, "baId is not the account's billing account");
        }
        String token = UUID.randomUUID().toString();
        accountsByToken.put(token, account);
        Map<String, Object> url = new LinkedHashMap<>();
        url.put("url", serverUrl + "/" + path(billingAccountId, "form") + "?token=" + token);
        return url;
    }

    StubServer.Document form(long billingAccountId, String token) throws StubServer.Refusal {
        account(billingAccountId, token);
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Card</title></head><body>"
                + "<form method=\"post\" action=\"accept?token=" + token + "\">"
                + "<label>Card number <input name=\"cardNumber\" inputmode=\"numeric\" autocomplete=\"cc-number\"></label><br>"
                + "<label>Expiry date (MM/YY) <input name=\"expiryDate\" autocomplete=\"cc-exp\"></label><br>"
                + "<button type=\"submit\">Save card</button></form></body></html>";
        return new StubServer.Document("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    StubServer.Document accept(long billingAccountId, String token, String body) throws StubServer.Refusal {
        StubServer.Account account = account(billingAccountId, token);
        Map<String, String> fields = new HashMap<>();
        for (String pair : body == null ? new String[0] : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String number = fields.getOrDefault("cardNumber", "").replaceAll("\\D", "");
        if (number.length() < 4) {
            throw new StubServer.Refusal(400, "No card number");
        }
        accountsByToken.remove(token);
        String masked = "**** " + number.substring(number.length() - 4);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cardNumber", masked);
        data.put("maskedCardNumber", masked);
        data.put("cardExpDate", fields.getOrDefault("expiryDate", ""));
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", nextId.incrementAndGet());
        if (billingAccountId != account.billingAccountId) {
            // A business account's card (its administrator's add) becomes that billing account's device.
            device.put("type", "ADYEN");
            device.put("data", data);
            BusinessBillingAccounts.setPaymentDevice(account, billingAccountId, device);
        } else {
            // A card added to a payment profile (the add payment method page's card) stays in the profile.
            boolean profile = account.paymentDevice != null && "PAYMENT_PROFILE".equals(account.paymentDevice.get("type"));
            device.put("type", profile ? "PAYMENT_PROFILE" : "ADYEN");
            device.put("data", data);
            account.paymentDevice = device;
        }
        String html = "<!DOCTYPE html><html><body><p>Card " + masked + " saved</p></body></html>";
        return new StubServer.Document("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private StubServer.Account account(long billingAccountId, String token) throws StubServer.Refusal {
        StubServer.Account account = token == null ? null : accountsByToken.get(token);
        if (account == null || (account.billingAccountId != billingAccountId && !BusinessBillingAccounts.administers(account, billingAccountId))) {
            throw new StubServer.Refusal(403, "Unknown card form");
        }
        return account;
    }
}
