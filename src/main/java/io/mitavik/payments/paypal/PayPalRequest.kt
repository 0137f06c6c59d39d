/*
 * Holds a PayPal token together with its sort order and preferred flag.
 */
package io.mitavik.payments.paypal

class PayPalRequest {
    var token: String? = null
    var sortOrder: Int = 0
    var isPreferred: Boolean = false
}
