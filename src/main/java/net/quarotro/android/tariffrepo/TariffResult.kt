/*
 * Lists the three outcomes of a tariff fetch: a tariff, a server-sent InnerError, or UnknownError
 * when neither was obtained.
 */
package net.quarotro.android.tariffrepo

import net.quarotro.android.tariffrepo.models.InnerError
import net.quarotro.android.tariffrepo.models.Tariff

sealed interface TariffResult {
    data class Data(val tariff: Tariff) : TariffResult
    data class ErrorData(val innerError: InnerError) : TariffResult
    data object UnknownError : TariffResult
}
