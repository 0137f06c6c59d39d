/*
 * Holds a card's brand, last four digits, expiry month and year, status, source type and zip code
 * as mutable, Java-serializable fields.
 */
package io.mitavik.payments.billing

import java.io.Serializable

internal class CreditCard constructor() : Serializable {
    var cardBrand: String? = null
    var last4Digits: String? = null
    var expiryMonth = 0
    var expiryYear = 0
    var cardStatus: String? = null
    var externalSourceType: String? = null
    var zipCode: String? = null
}
