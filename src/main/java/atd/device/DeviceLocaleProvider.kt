/*
 * Declares two accessors, each returning a Locale: reference and transaction.
 */
package atd.device

import java.util.Locale

/**
 * Provides locales.
 */
interface DeviceLocaleProvider {

    fun getSdkReferenceLocale(): Locale

    fun getSdkTransactionLocale(): Locale
}
