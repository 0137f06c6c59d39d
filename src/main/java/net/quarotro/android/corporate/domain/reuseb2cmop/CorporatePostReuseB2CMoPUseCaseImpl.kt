/*
 * Posts a request to reuse a private method of payment for a billing account. It emits Loading,
 * then Success or Error. After a successful post, the profile is fetched again before Success is
 * emitted.
 */
package net.quarotro.android.corporate.domain.reuseb2cmop

import net.quarotro.android.corporate.repository.implementation.CorporatePaymentsRepositoryImpl
import unnamed.AllowedDurationFlowBuilder
import unnamed.ProfileStatusSource
import unnamed.Result5

class CorporatePostReuseB2CMoPUseCaseImpl(
    private val paymentsRepository: CorporatePaymentsRepositoryImpl,
    private val profileRepository: ProfileStatusSource,
) {

    fun postReuseB2CMoPData(
        billingAccountId: Long,
        reuseB2CPrivateMoPId: Long,
    ) = AllowedDurationFlowBuilder<PostReuseB2CMoPResult<Unit>> {
        emit(PostReuseB2CMoPResult.Loading)

        val result = paymentsRepository.postReusableMoP(
            billingAccountId,
            reuseB2CPrivateMoPId,
        )

        val finalResult = when (result) {
            is Result5.Success -> {
                // The return value of fetchProfile is not used. Success follows once this call
                // returns.
                profileRepository.fetchProfile()
                PostReuseB2CMoPResult.Success
            }

            is Result5.Failure -> PostReuseB2CMoPResult.Error
        }

        emit(finalResult)
    }
}
