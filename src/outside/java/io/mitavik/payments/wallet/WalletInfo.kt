/*
 * Wallet payment details that extend CardInfo and always report the WALLET payment type. Gson maps
 * the JSON keys named in @SerializedName onto these nullable fields, and balance falls back to
 * Gson's field naming policy.
 */
package io.mitavik.payments.wallet

import com.google.gson.annotations.SerializedName

import io.mitavik.payments.billing.CardInfo
import io.mitavik.payments.billing.PaymentInfo

import java.math.BigDecimal
import java.util.HashMap

class WalletInfo : CardInfo() {

    @SerializedName("firstname")
    var firstname: String? = null

    @SerializedName("lastname")
    var lastname: String? = null

    @SerializedName("replenishmentAmount")
    var replenishmentAmount: BigDecimal? = null

    @SerializedName("walletAddress")
    var walletAddress: HashMap<String, String>? = null

    var balance: BigDecimal? = null

    override fun getPaymentType(): PaymentInfo.PaymentType {
        return PaymentInfo.PaymentType.WALLET
    }
}
