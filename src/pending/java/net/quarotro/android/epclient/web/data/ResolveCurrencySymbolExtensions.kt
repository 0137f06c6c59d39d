package net.quarotro.android.epclient.web.data

import net.quarotro.android.epclient.web.data.ba.CreditsInfo
import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.tariffrepo.models.Tariff
import unnamed.CurrencyToSymbolMapper

/**
 * Each of these maps the model's currency to a display symbol through CurrencyToSymbolMapper.
 */
fun PromoCodeBalance.resolveCurrencySymbol(): String =
    currency.let(CurrencyToSymbolMapper::getCurrencySymbol)

fun TotalBalance.resolveCurrencySymbol(): String =
    currency.let(CurrencyToSymbolMapper::getCurrencySymbol)

fun TopupBalance.resolveCurrencySymbol(): String =
    currency.let(CurrencyToSymbolMapper::getCurrencySymbol)

fun CreditsInfo.resolveCurrencySymbol(): String =
    currency.let(CurrencyToSymbolMapper::getCurrencySymbol)

fun EstimatedPriceState.resolveCurrencySymbol(): String =
    currency.let(CurrencyToSymbolMapper::getCurrencySymbol)

fun ReferralProgram.resolveCurrencySymbol(): String =
    currency.let(CurrencyToSymbolMapper::getCurrencySymbol)

fun Tariff.resolveCurrencySymbol(): String =
    currency.let(CurrencyToSymbolMapper::getCurrencySymbol)

/**
 * Parking's currency is nullable, so a missing currency throws IllegalArgumentException here.
 */
fun Parking.resolveCurrencySymbol(): String =
    requireNotNull(currency).let(CurrencyToSymbolMapper::getCurrencySymbol)
