/*
 * Models loading an overview as one of three states: in progress, a loaded TModel value, or a
 * CorporateException failure.
 */
package net.quarotro.android.accountpage.business.data

import net.quarotro.android.corporate.feature.common.exception.CorporateException

/**
 * Since TModel is covariant, Loading and Error, typed with Nothing, fit any
 * CorporateOverviewState<T>.
 */
sealed class CorporateOverviewState<out TModel> {
    data object Loading : CorporateOverviewState<Nothing>()
    data class Success<TModel>(val data: TModel) : CorporateOverviewState<TModel>()
    data class Error(val exception: CorporateException) : CorporateOverviewState<Nothing>()
}
