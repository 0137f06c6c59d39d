/*
 * Gives eight model types a resolveCurrencySymbol extension that passes their currency to
 * getCurrencySymbol unchanged, except Parking, which checks it for null first.
 */
package net.quarotro.android.epclient.web.data

import net.quarotro.android.epclient.web.data.ba.CreditsInfo
import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.tariffrepo.models.Tariff
import unnamed.getCurrencySymbol

/**
 * Each of these maps the model's currency to a display symbol through getCurrencySymbol.
 */
fun PromoCodeBalance.resolveCurrencySymbol(): String =
    currency.let(::getCurrencySymbol)

fun TotalBalance.resolveCurrencySymbol(): String =
    currency.let(::getCurrencySymbol)

fun TopupBalance.resolveCurrencySymbol(): String =
    currency.let(::getCurrencySymbol)

fun CreditsInfo.resolveCurrencySymbol(): String =
    currency.let(::getCurrencySymbol)

fun EstimatedPriceState.resolveCurrencySymbol(): String =
    currency.let(::getCurrencySymbol)

fun ReferralProgram.resolveCurrencySymbol(): String =
    currency.let(::getCurrencySymbol)

fun Tariff.resolveCurrencySymbol(): String =
    currency.let(::getCurrencySymbol)

/**
 * requireNotNull throws IllegalArgumentException if currency is null, so a Parking without a
 * currency fails here instead of yielding a symbol.
 */
fun Parking.resolveCurrencySymbol(): String =
    requireNotNull(currency).let(::getCurrencySymbol)
