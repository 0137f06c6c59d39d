package net.quarotro.android.payments.repo.paymentmethods.models

import unnamed.JsonModel

/**
 * Only paymentRealm may be null, and no field has a default, so every key must be present.
 */
@JsonModel(generateAdapter = true)
data class Configuration(
    val allowedAuthMethods: List<String>,
    val allowedCardNetworks: List<String>,
    val merchantName: String,
    val merchantId: String,
    val gatewayMerchantId: String,
    val paymentGatewayId: String,
    val paymentRealm: String?,
)
