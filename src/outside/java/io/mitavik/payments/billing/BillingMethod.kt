/*
 * A Gson-mapped payment method record that yields one display label and one drawable for the
 * payment source it holds. Both billingDescription and getLogo look at the credit card's brand
 * first, then fall back through the wallet, the CPS wallet, PayPal and the billingType string. The
 * description field is transient, so Gson and Java serialization both skip it, and it is shown
 * only when billingMethodId is 0.
 */
package io.mitavik.payments.billing

import com.google.gson.annotations.SerializedName
import io.mitavik.payments.R
import io.mitavik.payments.billing.CardInfo.Brands
import io.mitavik.payments.cps.CPSWallet
import io.mitavik.payments.paypal.PayPal
import io.mitavik.payments.wallet.WalletInfo
import java.io.Serializable
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

open class BillingMethod : Serializable {
    @SerializedName("billingType")
    var billingType: String = ""

    var cpsWallet: CPSWallet? = null

    @SerializedName("creditCard")
    var creditCard: CardInfo? = null

    @SerializedName("payPal")
    var payPal: PayPal? = null

    @SerializedName("wallet")
    var wallet: WalletInfo? = null

    @SerializedName("billingMethodId")
    var billingMethodId = 0

    @SerializedName("sortOrder")
    var sortOrder = 0

    @SerializedName("preferred")
    var isPreferred = false

    @Transient
    var description: String = ""

    //BillingDescription
    val billingDescription: String
        get() {
            var billingDescription: String = ""
            // A zero id returns the stored description without looking at any linked source.
            billingDescription = if (billingMethodId != 0) {
                // The safe call makes a missing card and a card without a brand take the same
                // branch. The other sources are then checked in order (wallet, CPS wallet, PayPal,
                // Chase type), and the first match wins.
                if (creditCard?.cardBrand.isNullOrEmpty()) {
                    // The amount is showPMWalletAmount's result, else the raw balance, else zero,
                    // formatted as US currency. For example, a balance of 0 with a replenishment
                    // of 25 shows "Balance: $25.00".
                    if (wallet != null) {
                        "Balance: " + NumberFormat.getCurrencyInstance(Locale.US).format(showPMWalletAmount(wallet!!) ?: wallet?.balance ?: BigDecimal.ZERO)
                    } else if (cpsWallet != null) {
                        "Smart Columbus Wallet"
                    } else if (payPal != null) {
                        // A PayPal object with a null name shows the literal "Paypal".
                        payPal?.name ?: "Paypal"
                    } else if (billingType.equals(Types.CHASE_TYPE.type, ignoreCase = true)) {
                        "Chase Pay"
                    } else ""
                } else {
                    // The brand must equal a Brands value exactly, so an unknown brand yields an
                    // empty label. The Visa label has one space after the mask, and the other four
                    // brands have two.
                    when (creditCard?.cardBrand) {
                        Brands.VISA_BRAND.brand -> "**** " + creditCard?.last4Digits
                        Brands.AMEX_BRAND.brand -> "****  " + creditCard?.last4Digits
                        Brands.MASTERCARD_BRAND.brand -> "****  " + creditCard?.last4Digits
                        Brands.DISCOVER_BRAND.brand -> "****  " + creditCard?.last4Digits
                        Brands.JCB_BRAND.brand -> "****  " + creditCard?.last4Digits
                        else -> ""
                    }
                }
            } else {
                description
            }
            return billingDescription
        }

    /**
     * Returns replenishmentAmount when the balance is zero and the replenishment is not, or the
     * balance when both are non-zero. Otherwise it returns null: when the wallet or either value
     * is null, or when the replenishment is zero. For example, a balance of 5 with a replenishment
     * of 0 gives null, so billingDescription falls back to the raw 5.
     */
    fun showPMWalletAmount(walletInfo: WalletInfo?): BigDecimal? {
        var balance: BigDecimal? = null
        if (walletInfo != null) {
            val autoRecharge = walletInfo.balance
            val minAmount = walletInfo.replenishmentAmount
            if (autoRecharge != null && minAmount != null) {
                when {
                    // Zero is tested by sign, so 0.00 counts as zero whatever its scale.
                    autoRecharge.signum() == 0 && minAmount.signum() != 0 -> balance = minAmount
                    autoRecharge.signum() != 0 && minAmount.signum() != 0 -> balance = autoRecharge
                }
            }
        }
        return balance
    }

    /**
     * A card brand takes precedence. Otherwise a non-null object or a case-sensitive billingType
     * match selects, in order, the wallet, PayPal or CPS icon. Chase alone is matched ignoring
     * case, and anything else gets the generic card icon.
     */
    fun getLogo(): Int {
        return if (creditCard?.cardBrand.isNullOrEmpty()) {
            if (wallet == null && !Types.WALLET_TYPE.type.equals(billingType)) {
                if (payPal == null && !Types.PP_TYPE.type.equals(billingType)) {
                    if (cpsWallet == null && !Types.CPS_TYPE.type.equals(billingType)) {
                        if (billingType.equals(Types.CHASE_TYPE.type, ignoreCase = true))
                            R.drawable.ic_chase_pay
                        else
                            R.drawable.ic_debitcreditcard
                    } else {
                        R.drawable.ic_cps
                    }
                } else {
                    R.drawable.ic_paypal
                }
            } else {
                R.drawable.ic_pmwallet
            }
        } else {
            // Visa maps to ic_debit_credit_card, while an unrecognized brand falls back to
            // ic_debitcreditcard.
            when (creditCard?.cardBrand) {
                Brands.VISA_BRAND.brand -> {
                    R.drawable.ic_debit_credit_card
                }
                Brands.AMEX_BRAND.brand -> {
                    R.drawable.ic_american_express
                }
                Brands.MASTERCARD_BRAND.brand -> {
                    R.drawable.ic_mastercard
                }
                Brands.DISCOVER_BRAND.brand -> {
                    R.drawable.ic_discover
                }
                Brands.JCB_BRAND.brand -> {
                    R.drawable.ic_jcb_card
                }
                else -> {
                    R.drawable.ic_debitcreditcard
                }
            }
        }
    }

    /**
     * These type strings are compared against billingType.
     */
    enum class Types constructor(type: String) {
        CREDIT_TYPE("Creditcard"), MASTERCARD_TYPE("MasterpassV7"), PP_TYPE("Paypal"), CPS_TYPE("CpsWallet"), CHASE_TYPE("ChasePay"), WALLET_TYPE("Prepaid"), SPACE_TYPE("Space");

        val type: String = type
    }

    enum class BillingType {
        PRIMARY,
        SPACER
    }
}
