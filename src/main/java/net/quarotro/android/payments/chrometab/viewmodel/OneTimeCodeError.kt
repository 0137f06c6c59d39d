/*
 * Separates network failures from any other failure when fetching the one-time code.
 */
package net.quarotro.android.payments.chrometab.viewmodel

sealed class OneTimeCodeError {
    data object NetworkError : OneTimeCodeError()
    data object GenericError : OneTimeCodeError()
}
