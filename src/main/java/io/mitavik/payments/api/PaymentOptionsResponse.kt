/*
 * Lists which payment kinds a lot accepts: one flag per wallet or provider, plus the accepted card
 * type names. Implements java.io.Serializable so it can be written with Java serialization.
 */
package io.mitavik.payments.api

import java.io.Serializable

data class PaymentOptionsResponse (
        val androidPayAccepted: Boolean,
        val applePayAccepted: Boolean,
        val chasePayAccepted: Boolean,
        val cpsWalletAccepted: Boolean,
        val creditCardTypesAccepted: List<String>,
        val paypalAccepted: Boolean,
        val walletAccepted: Boolean
): Serializable
