package net.quarotro.android.parking.flows.anpr.ongoing.networking.pricing

import unnamed.pr9

@pr9(generateAdapter = true)
data class PaymentHelpUrl(
    val helpUrl: String?,
)
