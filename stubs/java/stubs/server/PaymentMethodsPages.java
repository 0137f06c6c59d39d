package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the payment methods page of a billing account, the app's
 * PaymentDeviceApi2.getPaymentMethodsPage,
 *   GET account/paymentMethodsPage/{baId}   (the API's path has no android/api prefix)
 * answered with the app's PaymentMethodsPageResponse (title, billingAccountTypeTitle, subtitle, message {icon, text},
 * currentPaymentDeviceId, paymentMethods of PaymentMethodData: title, icon, viewType, paymentMethodName, action ...).
 * Only the account's own billing account and those of the business accounts it administers are served (403
 * otherwise). The page names the billing account's current payment device (the card registerCard gave it, or none) and the methods the stand-in can hold: the card (ADYEN, the device
 * type registerCard writes), whose action is the address of its web form (CardWebForms), and Google Pay, through a gateway
 * of the billing account (GooglePayRecurring; the app lists it only where the device's wallet is ready to pay), and in
 * the Swedish market Billogram's direct debit (BillogramDirectDebits); PayPal (PayPalPreapprovals), and in the Vipps
 * MobilePay markets its recurring agreement (VippsMobilePayAgreements), and in the German market AfterPay's (Riverty's)
 * direct debit, whose action is the app's onboarding link (AfterPayDirectDebits).
 */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PaymentMethodsPages {

    private PaymentMethodsPages() {
    }

    static Map<String, Object> page(StubServer.Account account, long billingAccountId) throws StubServer.Refusal {
        boolean business = billingAccountId != account.billingAccountId;
        if (business && !BusinessBillingAccounts.administers(account, billingAccountId)) {
            throw new StubServer.Refusal(403, "baId is not the account's billing account");
        }
        Map<String, Object> device = business ? BusinessBillingAccounts.paymentDevice(account, billingAccountId) : account.paymentDevice;
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("icon", null);
        message.put("text", device == null ? "No payment method yet" : "Your payment method can be changed");

        List<Map<String, Object>> methods = new ArrayList<>();
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("title", "Credit or debit card");
        card.put("icon", "ADYEN");
        card.put("viewType", "DEFAULT");
        card.put("paymentMethodName", "ADYEN");
        card.put("action", CardWebForms.action(billingAccountId));
        card.put("showTitle", true);
        methods.add(card);
        methods.add(GooglePayRecurring.method(billingAccountId));
        Map<String, Object> billogram = BillogramDirectDebits.method(account);
        if (billogram != null) {
            methods.add(billogram);
        }
        methods.add(PayPalPreapprovals.method(billingAccountId));
        Map<String, Object> vipps = VippsMobilePayAgreements.method(account, billingAccountId);
        if (vipps != null) {
            methods.add(vipps);
        }
        Map<String, Object> afterPay = AfterPayDirectDebits.method(account, billingAccountId);
        if (afterPay != null) {
            methods.add(afterPay);
        }

        Map<String, Object> page = new LinkedHashMap<>();
        page.put("title", device == null ? "Add payment method" : "Change payment method");
        page.put("billingAccountTypeTitle", business ? "Business" : "Private");
        page.put("subtitle", null);
        page.put("message", message);
        page.put("currentPaymentDeviceId", device == null ? null : device.get("id"));
        page.put("paymentMethods", methods);
        return page;
    }
}
