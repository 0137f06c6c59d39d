/*
 * Function that adds the payment method and payment profile adapters to a Moshi builder.
 */
package unnamed

import com.squareup.moshi.Moshi

val MoshiAdapterRegistrar = { builder: Moshi.Builder ->
    builder
        .add(paymentMethodJsonAdapter())
        .add(clientPaymentProfileJsonAdapter())
}
