/*
 * Takes three payment-method helpers, keeping only the first two as properties.
 */
package unnamed

class PaymentMethodFormatter2(
    val creditCardExpiryHelper: HasLevel,
    val commonPaymentMethodResourcesHelper: CommonPaymentMethodResourcesHelper,
    paymentMethodLocaliser: PaymentTypeLabelMapper,
)
