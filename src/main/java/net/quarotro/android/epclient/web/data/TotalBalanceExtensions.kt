/*
 * Turns a TotalBalance's balance, parking credit and remaining bonus into two-decimal strings
 * followed by resolveCurrencySymbol().
 */
package net.quarotro.android.epclient.web.data

import java.util.Locale

fun TotalBalance.getBalanceWithCurrency(): String {
    // The default locale picks the decimal separator, so 12.5 shows as 12.50 in one locale and
    // 12,50 in another.
    return "${String.format(Locale.getDefault(), "%.2f", balance)} ${resolveCurrencySymbol()}"
}

fun TotalBalance.getParkingCreditWithCurrency(): String {
    return "${String.format(Locale.getDefault(), "%.2f", parkingCredit)} ${resolveCurrencySymbol()}"
}

fun TotalBalance.getPromotionalCreditWithCurrency(): String {
    return "${String.format(Locale.getDefault(), "%.2f", remainingBonusReward)} ${resolveCurrencySymbol()}"
}
