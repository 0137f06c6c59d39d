/*
 * Request body pairing an order id, defaulting to 0, with a domain, a payment choice and a single
 * vehicle.
 */
package com.mitavik.ondemand.api

import io.mitavik.api.shared.models.vehicle.Vehicle

data class ReservationActiveRequestWT(
    val orderId: Int = 0,
    val domain: String?,
    val payment: ReservationPaymentWT,
    val vehicles: Vehicle,
)
