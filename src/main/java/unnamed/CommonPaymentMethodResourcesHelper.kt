package unnamed

/**
 * The shared payment method resources; DefaultPaymentMethodResourcesHelper uses them unchanged and
 * PaymentMethodFormatter2 holds one. Its callers call no member of it.
 */
interface CommonPaymentMethodResourcesHelper
