/*
 * Runs the add-promotion screen through two state flows. One holds the typed code, the loading
 * flag and the error text. The other holds the outcome of the last redeem attempt. Text edits
 * overwrite the stored code. applyPromoCode reads that code, picks the first private account,
 * shows loading and calls the promotions repository. It then clears loading, records analytics and
 * publishes success or failure. Button taps only record analytics events.
 */
package net.quarotro.android.promotions.addpromotions.viewmodel

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import unnamed.AccountStore
import unnamed.AddPromotionsState
import unnamed.PromoCodeRedeemResult
import unnamed.AddPromotionsClosedEvent
import unnamed.PromoCodeSubmitted
import androidx.lifecycle.ViewModel
import unnamed.DelegatingTracker
import unnamed.PromoCodeAppliedEvent
import unnamed.PromoCodeFailedEvent
import unnamed.PromotionsRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class AddPromotionsViewModel(
    private val accountRepo: AccountStore,
    private val promotionsRepo : PromotionsRepository,
    internal val analyticsRecorder: DelegatingTracker,
) : ViewModel() {

    /**
     * Writes stay inside this module; the screen reads the read-only promoStateFlow.
     */
    internal val promoState = MutableStateFlow(AddPromotionsState())
    val promoStateFlow = promoState.asStateFlow()

    /**
     * Starts at Idle; after an attempt it holds that attempt's outcome until the next attempt
     * begins.
     */
    private val eventState = MutableStateFlow<AddPromotionsEvent>(AddPromotionsEvent.Idle)
    val eventFlow = eventState.asStateFlow()

    init {
        viewModelScope.launch {
            eventState.value = AddPromotionsEvent.Idle
        }
    }

    /**
     * The promo code field's edit (the compiled destination passes updatePromoCodeTextField as the screen's onChange):
     * the typed text becomes the state's code.
     */
    fun updatePromoCodeTextField(text: String) {
        promoState.update { state -> state.copy(promoCodeTextField = text) }
    }

    /** The done button's tap: the submitted code is tracked (the compiled SubmitPromoCodeAction). */
    fun onAddClicked(promoCode: String) {
        analyticsRecorder.track(PromoCodeSubmitted(promoCode))
    }

    /** The close icon's or the system back's tap. */
    fun onCloseClicked() {
        analyticsRecorder.track(AddPromotionsClosedEvent())
    }

    fun applyPromoCode() {

        // Read before launching, so edits made while the request runs do not change the submitted
        // code.
        val promoCode = promoStateFlow.value.promoCodeTextField

        viewModelScope.launch {
            // With no private account the coroutine ends here: no loading, no analytics and no
            // event.
            val privateAccount = accountRepo.accountsFlow().value.firstOrNull { it.isPrivate() } ?: return@launch

            promoState.update { state ->
                state.copy(isLoading = true)
            }
            // Because a StateFlow skips equal values, resetting to Idle lets a repeated outcome
            // register as a new change.
            eventState.value = AddPromotionsEvent.Idle
            val result = promotionsRepo.applyPromoCode(privateAccount.parkingUserId, promoCode)

            when (result) {
                is PromoCodeRedeemResult.Success -> {
                    promoState.update { state ->
                        state.copy(isLoading = false)
                    }
                    analyticsRecorder.track(PromoCodeAppliedEvent(promoCode))
                    eventState.value = AddPromotionsEvent.SuccessfullyAdded
                }
                is PromoCodeRedeemResult.Failure -> {
                    promoState.update { state ->
                        state.copy(isLoading = false, errorMessage = result.message?: "")
                    }
                    analyticsRecorder.track(PromoCodeFailedEvent(promoCode))
                    eventState.value = AddPromotionsEvent.FailedToAdd
                }
            }
        }
    }
}
