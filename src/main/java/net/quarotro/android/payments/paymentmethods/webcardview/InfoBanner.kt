/*
 * Defines info banners, each carrying an icon resource id and a text resource id as integers.
 */
package net.quarotro.android.payments.paymentmethods.webcardview

import unnamed.PaymentStringResources

sealed class InfoBanner(val iconRes: Int, val textRes: Int) {
    data object CardRegistrationErrorInfo : InfoBanner(
        iconRes = PaymentStringResources.empty,
        textRes = PaymentStringResources.web_card_view_info_banner_text
    )
}
