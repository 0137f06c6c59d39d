/*
 * Billing methods in server order, plus an error field that defaults to an empty string.
 */
package io.mitavik.payments.api

import io.mitavik.payments.billing.BillingMethod

import java.util.ArrayList

data class OrderedBillingMethodsResponse(var orderedBillingMethods:ArrayList<BillingMethod>, var error: String = "")
