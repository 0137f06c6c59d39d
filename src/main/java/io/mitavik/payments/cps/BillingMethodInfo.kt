/*
 * Holds one billing method's data. Only the CPS wallet part has a concrete type; creditCard,
 * payPal and the other Any fields must be cast before use.
 */
package io.mitavik.payments.cps

data class BillingMethodInfo(
    val billingMethodId: Int,
    val billingType: String,
    val cpsWallet: CPSWallet,
    val creditCard: Any,
    val effectiveOrder: Int,
    val masterpassExpress: Any,
    val masterpassStandard: Any,
    val payPal: Any,
    val preferred: Boolean,
    val sortOrder: Int,
    val wallet: Any
)
