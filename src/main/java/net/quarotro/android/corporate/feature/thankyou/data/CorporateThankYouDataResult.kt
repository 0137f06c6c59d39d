package net.quarotro.android.corporate.feature.thankyou.data

import net.quarotro.android.corporate.feature.common.exception.CorporateException

/**
 * A generic wrapper that can be used to distinguish between loading,
 * [ThankYouScreenData] and a [CorporateException] from the BE.
 */
sealed class CorporateThankYouDataResult<out T> {
    /**
     * Carries Nothing so this single object fits any CorporateThankYouDataResult<T> thanks to the
     * covariant type.
     */
    data object Loading : CorporateThankYouDataResult<Nothing>()
    data class Success<T>(val data: T) : CorporateThankYouDataResult<T>()
    data class Error(val exception: CorporateException) : CorporateThankYouDataResult<Nothing>()
}
