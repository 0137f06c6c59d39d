package net.quarotro.android.navigation

import unnamed.RouteKeys

/**
 * The route with the payment reference filled in as its argument.
 */
fun NavRoute.withPaymentReference(paymentReference: String): String = render {
    bindString(RouteKeys.paymentReference, paymentReference)
}
