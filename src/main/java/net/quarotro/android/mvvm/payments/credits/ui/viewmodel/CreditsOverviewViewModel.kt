/*
 * Keeps the credits overview screen's state in one StateFlow and changes it in response to the
 * screen's callbacks. Balances start from the saved state handle. fetchTopUpInfo then loads top-up
 * options for a qualifying prepaid account, and onTopUpConfirmTapped sends a manual top-up; on
 * success it reloads the balances from the repository before marking the top-up complete. Every
 * step reads the account afresh as the first private account in the account store's current flow
 * value.
 */
package net.quarotro.android.mvvm.payments.credits.ui.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.payments.core.PaymentMethodName

import unnamed.AccountStore
import unnamed.ActionResult
import unnamed.AddTopUpState
import unnamed.AnalyticsRecorderHolder
import androidx.lifecycle.ViewModel
import unnamed.CreditBalanceKeys
import unnamed.CreditsOverviewState
import unnamed.CurrencyUtils
import androidx.lifecycle.SavedStateHandle
import unnamed.TopUpInfo
import unnamed.TopUpRepository
import unnamed.getOptionalStringFromHandle
import unnamed.requireStringFromHandle

class CreditsOverviewViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val topUpRepository: TopUpRepository,
    private val accountRepo: AccountStore,
    val tracking: AnalyticsRecorderHolder,
    private val currencyUtils: CurrencyUtils,
) : ViewModel() {

  /**
   * The private mutable source of uiState; every change goes through update, so each edit applies
   * to the latest state and keeps the other fields.
   */
  private val _uiState = MutableStateFlow(CreditsOverviewState())
  val uiState: StateFlow<CreditsOverviewState> = _uiState.asStateFlow()

  /**
   * The total balance is required from the handle, while parking and promotional balances may be
   * absent and stay null.
   */
  init {
    // Initial state from the saved state handle
    _uiState.update { currentState ->
      val totalCreditBalance =
          CreditBalanceKeys.totalCreditBalanceKey.requireStringFromHandle(savedStateHandle)
      val parkingCreditBalance =
          CreditBalanceKeys.parkingCreditBalanceKey.getOptionalStringFromHandle(savedStateHandle)
      val promotionsCreditBalance =
          CreditBalanceKeys.promotionsCreditBalanceKey.getOptionalStringFromHandle(savedStateHandle)

      val account = findAccount()
      val billingAccount = account?.billingAccount
      // The banner shows only when a private account exists, it has a billing account, and that
      // billing account uses dynamic top-up.
      val showDynamicTopUpBanner = account != null && billingAccount != null && billingAccount.isDynamicTopUp

      currentState.copy(
          totalCreditBalance = totalCreditBalance,
          promotionalCreditBalance = promotionsCreditBalance,
          parkingCreditBalance = parkingCreditBalance,
          showDynamicTopUpInfoBanner = showDynamicTopUpBanner,
      )
    }
  }

  /**
   * Leaves the state unchanged when there is no private account or the repository returns null.
   * Otherwise it overwrites all three balances from the saved handle with strings formatted in the
   * balance's own currency.
   */
  private suspend fun fetchCreditBalance() {
    val accountId = findAccount()?.parkingUserId ?: return
    val creditBalance = topUpRepository.getCreditBalance(accountId)
    if (creditBalance == null) {
      return
    }

    _uiState.update { currentState ->
      val currency = creditBalance.currency
      currentState.copy(
          totalCreditBalance = currencyUtils.format(currency, creditBalance.balance),
          promotionalCreditBalance =
              currencyUtils.format(currency, creditBalance.remainingBonusReward),
          parkingCreditBalance = currencyUtils.format(currency, creditBalance.parkingCredit),
      )
    }
  }

  fun fetchTopUpInfo() {
    viewModelScope.launch {
      val currentAccount = findAccount() ?: return@launch

      val billingAccount = currentAccount.billingAccount
      if (billingAccount == null || !currentAccount.isPrepaid()) {
        // Top up info is only fetched for prepaid accounts
        return@launch
      }

      // Accounts on dynamic top-up get no top-up options here; they get the banner set in init
      // instead.
      if (currentAccount.billingAccount?.isDynamicTopUp ?: true) {
        return@launch
      }

      if ((currentAccount.paymentDeviceV2?.paymentMethod == PaymentMethodName.CASH)) {
        // No top up info for the cash payment method
        return@launch
      }

      // Loading is set only after every check passes, so an early return leaves isLoading as it
      // was.
      _uiState.update { it.copy(isLoading = true) }

      val topUpData = topUpRepository.getTopUpData(billingAccount.id)

      // If the data or its amounts are null, topUpInfo becomes null, which clears older info as
      // loading ends. For example, amounts [10, 20, 50, 100] with no topUpAmount offer [10, 20,
      // 50] and preselect 10, while a topUpAmount of 25.0 preselects 25.
      _uiState.update { currentState ->
        val topUpInfo =
            topUpData?.availableTopUpAmounts?.let { amounts ->
              TopUpInfo(
                  isAutoTopUp = topUpData.autoTopUp ?: false,
                  currency = topUpData.currency,
                  selectedAmount = topUpData.topUpAmount?.toInt() ?: amounts.first(),
                  // Only get three amounts
                  amounts = amounts.take(3),
              )
            }

        currentState.copy(
            isLoading = false,
            topUpInfo = topUpInfo,
        )
      }
    }
  }

  /**
   * Returns null when the store holds no private account, which makes every caller return early.
   */
  private fun findAccount(): Account? {
    return accountRepo.accountsFlow().value.firstOrNull {
      it.isPrivate()
    }
  }

  fun onTopUpConfirmTapped() {
    viewModelScope.launch {
      val billingAccount = findAccount()?.billingAccount
      val topUpInfo = _uiState.value.topUpInfo

      // Loading is shown before the inputs are checked. If the billing account or the top-up info
      // is missing, the state goes back to Idle without calling the repository.
      _uiState.update { currentState ->
        currentState.copy(
            addTopUpState = AddTopUpState.Loading,
        )
      }

      if (billingAccount == null || topUpInfo == null) {
        _uiState.update { currentState ->
          currentState.copy(
              addTopUpState = AddTopUpState.Idle,
          )
        }
        return@launch
      }

      val topUpResult =
          topUpRepository.manualTopUp(
              prepaidAccountId = billingAccount.id,
              autoTopUp = topUpInfo.isAutoTopUp,
              topUpAmount = topUpInfo.selectedAmount,
          )
      // On success the balance refresh finishes before Completed is set, so the completed state
      // already holds any refreshed balances. On error the state simply returns to Idle.
      when (topUpResult) {
        is ActionResult.Success -> {
          // Update the credit balance and show success state
          fetchCreditBalance()
          _uiState.update { currentState -> currentState.copy(addTopUpState = AddTopUpState.Completed) }
        }
        ActionResult.Error -> {
          _uiState.update { currentState ->
            currentState.copy(
                addTopUpState = AddTopUpState.Idle,
            )
          }
        }
      }
    }
  }


  // The screen's three other callbacks, written from their compiled bodies (the first commit's source names them in
  // CreditsOverviewComposables but does not hold them): unnamed.SwitchedFunction1 kind 0 (the auto top-up switch),
  // unnamed.StateUpdateFunction's last kind (a picked amount) and unnamed.CreditsStateUpdater (the top-up popup's
  // dismissal: copy's mask 63 keeps the first six values and clears addTopUpState).

  fun onAutoTopUpCheckChanged(isAutoTopUp: Boolean) {
    // When topUpInfo is null, the switch change is dropped.
    _uiState.update { it.copy(topUpInfo = it.topUpInfo?.copy(isAutoTopUp = isAutoTopUp)) }
  }

  /** A null topUpInfo stays null, so the amount is dropped. */
  fun onTopUpAmountSelected(amount: Int?) {
    _uiState.update { current -> current.copy(topUpInfo = current.topUpInfo?.copy(selectedAmount = amount as Int)) }
  }

  fun onAddTopUpPopupDismissed() {
    // Sets addTopUpState to null rather than Idle.
    _uiState.update { it.copy(addTopUpState = null) }
  }
}
