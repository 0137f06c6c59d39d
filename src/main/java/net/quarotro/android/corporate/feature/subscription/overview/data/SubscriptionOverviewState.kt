/*
 * Describes the result of loading the overview: a Success with typed data, a Loading marker, or an
 * Error that wraps a CorporateException.
 */
package net.quarotro.android.corporate.feature.subscription.overview.data

import net.quarotro.android.corporate.feature.common.exception.CorporateException

/**
 * The out variance, together with Nothing on Loading and Error, lets those two stand in for a
 * state of any data type.
 */
sealed class SubscriptionOverviewState<out CorporateSubscriptionOverviewDataModel> {
    data class Success<CorporateSubscriptionOverviewDataModel>(
        val data: CorporateSubscriptionOverviewDataModel
    ) : SubscriptionOverviewState<CorporateSubscriptionOverviewDataModel>()

    data object Loading : SubscriptionOverviewState<Nothing>()

    data class Error(
        val exception: CorporateException
    ) : SubscriptionOverviewState<Nothing>()
}
