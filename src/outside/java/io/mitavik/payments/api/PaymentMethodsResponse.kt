/*
 * Holds an account's saved cards, PayPal entry and wallet; each field defaults to null until set.
 */
package io.mitavik.payments.api

import io.mitavik.payments.billing.CardInfo
import io.mitavik.payments.paypal.PayPal
import io.mitavik.payments.wallet.WalletInfo

import java.util.ArrayList

class PaymentMethodsResponse {
    var cards :  ArrayList<CardInfo>? = null

    var payPal: PayPal? = null

    var wallet: WalletInfo? = null
}
