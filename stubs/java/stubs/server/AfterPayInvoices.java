package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the AfterPay (Riverty) monthly invoice as a billing
 * account's payment device, whose invoices go out by e-mail or by SMS. The AfterPay invoice page
 * (quarotro://app/mop/afterpay/change) changes the way through the app's AfterPayDirectDebitApi,
 *   POST account/paymentdevice/afterpay/{billingAccountId}/changeDistribution
 *        (changeDistribution, body ModifyAfterPayPaymentMethod: distributionType "Email" with email, or "Sms" with
 *        phoneNumber)
 * answered with an empty body (the app reads Response<Unit>, then fetches the profile status, whose paymentDeviceV2
 * carries the device's data: distributionType and the address or number). The billing account is the account's own;
 * its device must be an AFTER_PAY one. The device lives on the account, in memory.
 */

import java.util.LinkedHashMap;
import java.util.Map;

final class AfterPayInvoices {

    private AfterPayInvoices() {
    }

    /** An AFTER_PAY device (id deviceId) whose invoices go out by distributionType ("Email" or "Sms") to address. */
    static Map<String, Object> device(long deviceId, String distributionType, String address) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", deviceId);
        device.put("type", "AFTER_PAY");
        device.put("data", data(distributionType, address));
        return device;
    }

    private static Map<String, Object> data(String distributionType, String address) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("distributionType", distributionType);
        data.put("Email".equals(distributionType) ? "email" : "phoneNumber", address);
        return data;
    }

    /**
     * Changes the way the AfterPay invoices of the account's billing account go out (POST
     * account/paymentdevice/afterpay/{billingAccountId}/changeDistribution); the caller holds the server's lock.
     */
    static void changeDistribution(StubServer.Account account, long billingAccountId, Map<String, Object> body) throws StubServer.Refusal {
        if (billingAccountId != account.billingAccountId) {
            throw new StubServer.Refusal(403, "billingAccountId is not the account's billing account");
        }
        Map<String, Object> device = account.paymentDevice;
        if (device == null || !"AFTER_PAY".equals(device.get("type"))) {
            throw new StubServer.Refusal(409, "the billing account pays by no AfterPay invoice");
        }
        Object type = body.get("distributionType");
        String address;
        if ("Email".equals(type)) {
            address = text(body.get("email"));
        } else if ("Sms".equals(type)) {
            address = text(body.get("phoneNumber"));
        } else {
            throw new StubServer.Refusal(400, "distributionType is neither Email nor Sms");
        }
        if (address == null) {
            throw new StubServer.Refusal(400, ("Email".equals(type) ? "email" : "phoneNumber") + " is required");
        }
        device.put("data", data((String) type, address));
    }

    private static String text(Object value) {
        return value instanceof String && !((String) value).trim().isEmpty() ? ((String) value).trim() : null;
    }
}
