/*
 * Loads promotions for the first private account and exposes them as screen state.
 * fetchPromotionsData launches a coroutine that asks the repository for promotion info. It formats
 * the balance and each promo code, then replaces the state with MainView or Error. The state
 * starts as Loading and is observed through the read-only uiStateFlow.
 */
package net.quarotro.android.promotions.viewmodel

import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountStore
import unnamed.DelegatingTracker
import androidx.lifecycle.ViewModel
import unnamed.PriceFormatter
import unnamed.PromotionItem
import unnamed.PromotionsData
import unnamed.PromotionsRepository
import unnamed.PromotionsInfoResult
import unnamed.PromotionsViewState
import kotlinx.coroutines.flow.MutableStateFlow

public class PromotionsDetailsViewModel(
    val accountRepo: AccountStore,
    val promotionsRepo: PromotionsRepository,
    val mapper: PriceFormatter,
    val analyticsRecorder: DelegatingTracker
) : ViewModel() {

    val uiState = MutableStateFlow<PromotionsViewState>(PromotionsViewState.Loading)
    public val uiStateFlow: StateFlow<PromotionsViewState> = uiState.asStateFlow()

    public fun fetchPromotionsData() {
        viewModelScope.launch {
            // Reads the current accounts snapshot without waiting for updates. If there is no
            // private account, the coroutine ends and the state stays as it was, for example
            // Loading.
            val account = accountRepo.accountsFlow().value.firstOrNull { it.isPrivate() } ?: return@launch
            when (val result = promotionsRepo.getPromotionsInfo(account.parkingUserId)) {
                is PromotionsInfoResult.Success -> {
                    val promotionsInfo = result.promotionsInfo
                    uiState.update {
                        // A missing balance is shown as 0.0 in the credits currency.
                        val balance = mapper.currencyUtils.formatAmount(promotionsInfo.creditsInfo.currency, promotionsInfo.creditsInfo.balance ?: 0.0)
                        // Each promo code becomes one row. The amount is formatted like the
                        // balance, and the expiry is shown as day, short month and year in the
                        // device locale. The country name comes from the code in the device
                        // language. The flag is set when the code lists any allowed parking area.
                        val activePromotions = promotionsInfo.promoCodes.map { item ->
                            PromotionItem(
                                amountWithCurrency = mapper.currencyUtils.formatAmount(item.currency, item.amount),
                                expireDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(item.expireDate),
                                countryName = Locale(Locale.getDefault().language, item.countryCode).getDisplayCountry(),
                                onlyAvailableForASpecificParkingArea = !item.allowedParkingAreaIds.isNullOrEmpty(),
                            )
                        }
                        // The new state replaces the previous one entirely, without reading it.
                        PromotionsViewState.MainView(PromotionsData(balance, ArrayList(activePromotions)))
                    }
                }
                // Replaces any earlier state, including a loaded MainView, with Error.
                PromotionsInfoResult.Failure -> {
                    uiState.update {
                        PromotionsViewState.Error
                    }
                }
            }
        }
    }
}
