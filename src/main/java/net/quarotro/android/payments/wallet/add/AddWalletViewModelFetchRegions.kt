/*
 * Records the country code in the form state, then asks the repository for that country's regions.
 * On success it stores them and preselects the first one. On error it sets the list to null.
 */
package net.quarotro.android.payments.wallet.add

import kotlinx.coroutines.flow.update

import unnamed.PaymentRegionsResult as RegionsResult
import kotlinx.collections.immutable.toImmutableList

internal suspend fun AddWalletViewModel.fetchRegions(countryCode: String) {
    val formStateFlow = this.formStateFlow
    formStateFlow.update { it.copy(countryIso = countryCode) }
    val regionResult = paymentWalletRepository.getRegions(countryCode)
    when (regionResult) {
        is RegionsResult.Success -> {
            val regionList = regionResult.data.regions.toImmutableList()
            formStateFlow.update { state -> state.copy(regions = regionList) }
            // With no regions, the region field is set to an empty string.
            walletFormState.setRegion(regionList.map { it.isoCode }.firstOrNull() ?: "")
        }

        is RegionsResult.Error -> {
            formStateFlow.update {
                it.copy(regions = null)
            }
        }
    }
}
