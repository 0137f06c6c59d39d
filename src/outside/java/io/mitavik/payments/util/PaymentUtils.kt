/*
 * Answers questions about a collection of BillingMethod objects: whether a credit card, PayPal,
 * wallet or CPS wallet is present, which method matches, and whether a method is accepted by a
 * PaymentOptionsResponse. The plain lookups return null when nothing matches, while the
 * getPayPalForSession, getWalletForSession, getCPSForSession and getCreditBillingForSession
 * lookups throw NoSuchElementException instead. saveOrder reorders a list so that a chosen method
 * comes first and renumbers sortOrder and isPreferred to match. The object also builds a card.io
 * scan Intent and warning text. It keeps no mutable state, only constants.
 */
package io.mitavik.payments.util

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import io.card.payment.CardIOActivity
import io.mitavik.payments.R
import io.mitavik.payments.api.PaymentOptionsResponse
import io.mitavik.payments.billing.BillingMethod
import io.mitavik.payments.billing.CardInfo

object PaymentUtils {
    const val DELETE_DIALOG = 32
    /**
     * Threshold for hasTwoOrMoreCards, so changing it changes that method's result.
     */
    private const val NUMBER_OF_CARDS_ALLOWED = 2
    const val REQUEST_SCAN_CREDIT_CARD = 54

    /**
     * JvmField exposes this to Java callers as a plain static field rather than through a getter.
     */
    @JvmField
    val EXTRA_SCAN_RESULT = "io.card.payment.scanResult"

    @Suppress("MemberVisibilityCanBePrivate")
    fun scanCard(activity: Activity): Intent {
        val scanIntent = Intent(activity, CardIOActivity::class.java)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_GUIDE_COLOR, activity.getColor(R.color.design_default_color_primary))
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
        scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false)
        scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)
        return scanIntent
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun hasTwoOrMoreCards(billingMethods: Collection<BillingMethod>): Boolean {
        // Counts the methods that carry a credit card. Example: three methods with one card give
        // 1, which is below 2, so the result is false.
        return billingMethods.filter { billingMethod -> billingMethod.creditCard != null }.size >= NUMBER_OF_CARDS_ALLOWED
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun hasAtleastOneCreditCard(billingMethods: Collection<BillingMethod>): Boolean {
        return billingMethods.filter { billingMethod -> billingMethod.creditCard != null }.isNotEmpty()
    }

    fun hasPayPal(billingMethods: Collection<BillingMethod>): Boolean {
        // Empty input returns false straight away; otherwise the first method with a PayPal entry
        // returns true.
        if (billingMethods.isNullOrEmpty()) {
            return false
        }
        for (billingMethod in billingMethods) {
            if (billingMethod.payPal != null) {
                return true
            }
        }
        return false
    }

    fun hasCPSWallet(billingMethods: Collection<BillingMethod>): Boolean {
        if (billingMethods.isNullOrEmpty()) {
            return false
        }
        for (billingMethod in billingMethods) {
            if (billingMethod.cpsWallet != null) {
                return true
            }
        }
        return false
    }

    /**
     * Returns null when there is no match, unlike getCPSForSession, which throws.
     */
    fun getCPSWallet(billingMethods: Collection<BillingMethod>): BillingMethod? {
        for (billingMethod in billingMethods) {
            if (billingMethod.cpsWallet != null) {
                return billingMethod
            }
        }
        return null
    }

    fun getDefaultPaymentMethod(billingResults: Collection<BillingMethod>): BillingMethod? {
        for (billingMethod in billingResults) {
            // Returns the first match in iteration order. A method with sortOrder 0 that comes
            // before a preferred method is returned instead of the preferred one.
            if (billingMethod.isPreferred || billingMethod.sortOrder == 0) {
                return billingMethod
            }
        }
        return null
    }

    fun hasWallet(billingMethods: Collection<BillingMethod>): Boolean {
        if (billingMethods.isNullOrEmpty()) {
            return false
        }
        for (billingMethod in billingMethods) {
            if (billingMethod.wallet != null) {
                return true
            }
        }
        return false
    }

    fun alreadyHasACard(billingMethods: Collection<BillingMethod>): Boolean {
        if (billingMethods.isNullOrEmpty()) {
            return false
        }
        for (billingMethod in billingMethods) {
            // This is stricter than hasAtleastOneCreditCard: a card counts only if its cardStatus
            // is non-null.
            if (billingMethod.creditCard?.cardStatus != null) {
                return true
            }
        }
        return false
    }

    /**
     * @param cardStatus : card status to match, ignoring case
     * @param billingMethods : list of billing methods to find from based on cardstatus
     * @return returns the first card it finds with a status = cardStatus, otherwise throws NoSuchElementException
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun getCreditBillingForSession(cardStatus: String, billingMethods: Collection<BillingMethod>): BillingMethod? {
        // first throws when nothing matches, so this never returns null. A method without a card
        // compares a null status against the non-null cardStatus, which gives false.
        return billingMethods.first { billingMethod -> billingMethod.creditCard?.cardStatus.equals(cardStatus, ignoreCase = true) }
    }

    fun getPayPalForSession(billingMethods: Collection<BillingMethod>): BillingMethod? {
        for (billingMethod in billingMethods) {
            if (billingMethod.payPal != null) {
                return billingMethod
            }
        }
        // Throws the same message that first with a predicate would produce.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    fun getBillingMethodFromId(billingId: Int, billingMethods: Collection<BillingMethod>): BillingMethod? {
        for (billingMethod in billingMethods) {
            if (billingMethod.billingMethodId == billingId) {
                return billingMethod
            }
        }
        return null
    }

    fun getWalletForSession(billingMethods: Collection<BillingMethod>): BillingMethod? {
        for (billingMethod in billingMethods) {
            if (billingMethod.wallet != null) {
                return billingMethod
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    fun getCPSForSession(billingMethods: Collection<BillingMethod>): BillingMethod? {
        for (billingMethod in billingMethods) {
            if (billingMethod.cpsWallet != null) {
                return billingMethod
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Returns true if any part of the method is accepted. Example: a card whose brand is not
     * accepted, but with PayPal present and PayPal accepted, gives true. Either argument being
     * null gives false.
     */
    fun paymentAllowed(paymentOptions: PaymentOptionsResponse?, billingMethod: BillingMethod?): Boolean {
        if (paymentOptions != null && billingMethod != null) {
            // creditCard is a var property, so it can't be smart-cast, hence the double bang after
            // the null check.
            if (billingMethod.creditCard != null && paymentOptions.creditCardTypesAccepted.contains(billingMethod.creditCard!!.cardBrand)) return true
            if (billingMethod.payPal != null && paymentOptions.paypalAccepted) return true
            if (billingMethod.wallet != null && paymentOptions.walletAccepted) return true
            return billingMethod.cpsWallet != null && paymentOptions.cpsWalletAccepted
        }
        return false
    }

    /**
     * Builds "This zone does not accept X. Please change...". X is the wallet name when the type
     * is CpsWallet and the type itself otherwise, so a null type reads "null.".
     */
    fun setPaymentsAcceptedWarningMessage(paymentType: String?): String {
        val msg = SpannableStringBuilder()
        val message = SpannableString("This zone does not accept ")
        msg.append(message)
        var method = if (paymentType == "CpsWallet") {
            "Smart Columbus Wallet."
        } else {
            "$paymentType."
        }
        val methodSpan = SpannableString(method)
        methodSpan.setSpan(StyleSpan(Typeface.BOLD), 0, method.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        msg.append(methodSpan)
        method = " Please change your default payment method or add a new one."
        msg.append(SpannableString(method))
        return msg.toString()
    }

    /**
     * Returns drawable ids in a fixed order: one per accepted card brand, then wallet, PayPal and
     * CPS. The list is empty when po is null.
     */
    fun possiblePaymentMethods(po: PaymentOptionsResponse?): ArrayList<Int> {
        val billingImageList = ArrayList<Int>()
        if (po != null) {
            for (card in po.creditCardTypesAccepted) {
                // A throwaway BillingMethod exists only so that its logo property can map the
                // brand to an image id.
                val billingMethod = BillingMethod()
                val cc = CardInfo()
                cc.cardBrand = card
                billingMethod.creditCard = cc
                val id = billingMethod.logo
                billingImageList.add(id)
            }
            if (po.walletAccepted) {
                val walletId = R.drawable.ic_pmwallet
                billingImageList.add(walletId)
            }
            if (po.paypalAccepted) {
                val ppId = R.drawable.ic_paypal
                billingImageList.add(ppId)
            }
            if (po.cpsWalletAccepted) {
                val cpsId = R.drawable.ic_cps
                billingImageList.add(cpsId)
            }
        }
        return billingImageList
    }

    /**
     * Example: ids [5,7,9] with 9 chosen become [9,5,7] with sortOrder 0,1,2, and only 9 is
     * preferred. The list must be non-empty and free of nulls. toMutableList copies only the list,
     * so the BillingMethod objects in the caller's list are changed too.
     */
    fun saveOrder(billingMethods: List<BillingMethod?>, billingMethod: BillingMethod): List<BillingMethod?>? {
        val newList = billingMethods.toMutableList()
        //move from x>0 -> 0, falling back to the first entry when not found
        val position = newList.indexOfFirst {
            billingMethod.billingMethodId == it!!.billingMethodId
        }.coerceAtLeast(0)
        shift(newList, position, 0)
        //update the index so they are 0 -> n
        val numCards = newList.size
        for (i in 0 until numCards) {
            // Clears every flag first so that exactly one method is left preferred after the line
            // setting index 0.
            newList[i]!!.isPreferred = false
            newList[i]!!.sortOrder = i
        }
        newList[0]!!.sortOrder = 0
        newList[0]!!.isPreferred = true
        return newList
    }

    fun isPreferredAllowed(billingMethods: List<BillingMethod?>): Boolean {
        // True if any entry is a credit, PayPal or wallet type; a CPS wallet alone gives false. A
        // null entry throws.
        return billingMethods.filter { billingMethod ->
            billingMethod!!.billingType == BillingMethod.Types.CREDIT_TYPE.type || billingMethod.billingType == BillingMethod.Types.PP_TYPE.type || billingMethod.billingType == BillingMethod.Types.WALLET_TYPE.type
        }.isNotEmpty()
    }
}
