/*
 * Turns one repository lookup of a parking user's corporate subscription overview into a stream of
 * CorporateOverviewState values, emitting Loading first and then Success or Error according to the
 * repository's result.
 */
package net.quarotro.android.accountpage.business.data

import net.quarotro.android.corporate.repository.implementation.CorporateAccountOverviewRepositoryImpl
import unnamed.AllowedDurationFlowBuilder
import unnamed.CorporateSubscriptionOverviewDataModel
import unnamed.FrameSource
import unnamed.Result5

class CorporateSubscriptionOverviewDataProviderImpl(
    private val repository: CorporateAccountOverviewRepositoryImpl
) : FrameSource<CorporateSubscriptionOverviewDataModel>
{
    override fun createFrame(
        parkingUserId: Long
    ): AllowedDurationFlowBuilder<CorporateOverviewState<CorporateSubscriptionOverviewDataModel>> = AllowedDurationFlowBuilder {
        emit(CorporateOverviewState.Loading)

        // Called only after Loading has been emitted, so Loading comes before any result.
        val result = repository.getAccountSubscriptionOverview(parkingUserId)

        when (result) {
            is Result5.Success -> {
                val data = result.data

                // A missing banner leaves bannerData null; otherwise billingAccountId comes from
                // the overview itself, not the banner, and is combined with the banner's texts.
                val bannerData = data.banner?.let {
                    CorporateSubscriptionOverviewDataModel.BannerData(
                        billingAccountId = data.billingAccountId,
                        title = it.title,
                        description = it.description,
                        buttonText = it.buttonText
                    )
                }

                val dataModel = CorporateSubscriptionOverviewDataModel(
                    bannerData = bannerData
                )

                emit(CorporateOverviewState.Success(dataModel))
            }

            is Result5.Failure -> {
                // The repository's exception is passed on unchanged.
                emit(CorporateOverviewState.Error(result.exception))
            }
        }
    }
}
