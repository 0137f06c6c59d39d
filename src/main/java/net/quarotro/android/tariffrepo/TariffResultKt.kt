package net.quarotro.android.tariffrepo

import net.quarotro.android.tariffrepo.models.Tariff

/**
 * Returns the tariff only for Data; ErrorData and UnknownError give null.
 */
fun TariffResult.tariffOrNull(): Tariff? {
    return (this as? TariffResult.Data)?.tariff
}
