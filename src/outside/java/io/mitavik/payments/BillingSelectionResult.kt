/*
 * Pairs an optional chosen billing method with its selection state; both default to null.
 */
package io.mitavik.payments

import io.mitavik.payments.billing.BillingMethod

data class BillingSelectionResult(var billingMethod: BillingMethod? = null, var selectionType: PaymentsViewModel.SelectedBillingState? = null) {
}
