/*
 * Carries payment setup values parsed from JSON; every field is declared non-null except
 * paymentRealm, which may be null.
 */
package net.quarotro.android.payments.repo.paymentmethods.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Configuration(
    val allowedAuthMethods: List<String>,
    val allowedCardNetworks: List<String>,
    val merchantName: String,
    val merchantId: String,
    val gatewayMerchantId: String,
    val paymentGatewayId: String,
    val paymentRealm: String?,
)
