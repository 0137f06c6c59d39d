/*
 * Request body listing billing methods, each with an id, a preferred flag and a sort position,
 * sent to save a new order.
 */
package io.mitavik.payments.api

class PaymentMethodsOrderRequest {
    var paymentMethodOrder : List<BillingMethod> = ArrayList()

    class BillingMethod {
        var billingMethodId: Int = 0;
        var isPreferred: Boolean = false;
        var sortOrder: Int = 0;
    }
}
