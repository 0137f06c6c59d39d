package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): Google Pay as a billing account's recurring payment
 * method (the app's PaymentDeviceApi2.initGooglePayRecurring):
 *   POST pay/googlepay/recurring/init   (GooglePayRecurringInitRequestBody {billingAccountId, paymentGatewayId,
 *                                        googlePayToken, returnUrl}) -> GooglePayRecurringResponse {resultCode,
 *                                        refusalReason, action}
 * The payment methods page (PaymentMethodsPages) offers the method with a gateway of the billing account; the app
 * shows it only where the device's Google Pay wallet is ready to pay, and sends the token the wallet's sheet gave.
 * The token of a billing account's own gateway is kept: Google Pay becomes the billing account's payment device
 * (type GOOGLE_PAY_RECURRING, a new id) and the answer is Authorised; a token for another gateway is Refused and
 * changes nothing. The billing account must be the caller's own or one of a business account it administers (403).
 * This server asks for no 3DS step.
 */

import java.util.LinkedHashMap;
import java.util.Map;

final class GooglePayRecurring {

    private GooglePayRecurring() {
    }

    /** The gateway the billing account's page offers Google Pay through. */
    static String gatewayOf(long billingAccountId) {
        return "googlepay-" + billingAccountId;
    }

    /** The page's Google Pay method (PaymentMethodData with its Google Pay configuration). */
    static Map<String, Object> method(long billingAccountId) {
        Map<String, Object> configuration = new LinkedHashMap<>();
        configuration.put("allowedAuthMethods", java.util.List.of("PAN_ONLY", "CRYPTOGRAM_3DS"));
        configuration.put("allowedCardNetworks", java.util.List.of("VISA", "MASTERCARD", "AMEX"));
        configuration.put("merchantName", "Stand-in merchant");
        configuration.put("merchantId", "stand-in-merchant");
        configuration.put("gatewayMerchantId", "stand-in-gateway-merchant");
        configuration.put("paymentGatewayId", gatewayOf(billingAccountId));
        configuration.put("paymentRealm", "TEST");
        Map<String, Object> method = new LinkedHashMap<>();
        method.put("title", "Google Pay");
        method.put("icon", "google_pay");
        method.put("viewType", "DEFAULT");
        method.put("paymentMethodName", "GOOGLE_PAY_RECURRING");
        method.put("action", "quarotro://app/mop/googlepayRecurring?billingAccountId=" + billingAccountId);
        method.put("showTitle", true);
        method.put("configuration", configuration);
        return method;
    }

    /**
     * Registers the body's token as the billing account's Google Pay device when it is for the account's gateway;
     * answers the result code the app reads.
     */
    static Map<String, Object> init(StubServer.Account account, Map<String, Object> body, long newDeviceId) throws StubServer.Refusal {
        Object baId = body.get("billingAccountId");
        if (!(baId instanceof Number)) {
            throw new StubServer.Refusal(400, "billingAccountId is missing");
        }
        long billingAccountId = ((Number) baId).longValue();
        boolean business = billingAccountId != account.billingAccountId;
        if (business && !BusinessBillingAccounts.administers(account, billingAccountId)) {
            throw new StubServer.Refusal(403, "billingAccountId is not the account's billing account");
        }
        Object token = body.get("googlePayToken");
        if (!(token instanceof String) || ((String) token).isEmpty()) {
            throw new StubServer.Refusal(400, "googlePayToken is missing");
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("action", null);
        if (!gatewayOf(billingAccountId).equals(body.get("paymentGatewayId"))) {
            response.put("resultCode", "Refused");
            response.put("refusalReason", "Unknown payment gateway");
            return response;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("paymentGatewayId", body.get("paymentGatewayId"));
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", newDeviceId);
        device.put("type", "GOOGLE_PAY_RECURRING");
        device.put("data", data);
        if (business) {
            BusinessBillingAccounts.setPaymentDevice(account, billingAccountId, device);
        } else {
            account.paymentDevice = device;
        }
        response.put("resultCode", "Authorised");
        response.put("refusalReason", null);
        return response;
    }
}
