/*
 * Implements CommonPaymentMethodResourcesHelper without overriding or adding any members.
 */
package unnamed

class DefaultPaymentMethodResourcesHelper : CommonPaymentMethodResourcesHelper
