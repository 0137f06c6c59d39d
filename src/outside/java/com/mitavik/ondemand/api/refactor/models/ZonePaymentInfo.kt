/*
 * Holds a zone's payment data: the three price fields of PriceInfo plus promotion codes and
 * payment options.
 */
package com.mitavik.ondemand.api.refactor.models

import io.mitavik.api.shared.models.payments.PaymentOptionsResponse
import io.mitavik.api.shared.models.zone.PromotionCode
import java.math.BigDecimal

/**
 * Every field defaults to null; promotion and paymentOptions cannot be reassigned once built.
 */
data class ZonePaymentInfo(
    var parkingPrice: BigDecimal? = null,
    var totalPrice: BigDecimal? = null,
    var appliedDiscounts: ArrayList<String>? = null,
    val promotion: ArrayList<PromotionCode>? = null,
    val paymentOptions: PaymentOptionsResponse? = null
)
