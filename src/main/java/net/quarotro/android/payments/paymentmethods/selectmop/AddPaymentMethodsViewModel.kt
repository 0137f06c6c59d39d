/*
 * Builds the screen state for choosing which kind of payment method to add to a payment profile.
 * The profile ID and entry point come from the navigation route stored in the SavedStateHandle.
 * One request for the profile's available methods is turned into a StateFlow that starts in a
 * loading state and is then replaced by a single finished state. On success, the repository's
 * payment data for the same profile decides whether the customer is B2C or B2B.
 */
package net.quarotro.android.payments.paymentmethods.selectmop

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController
import net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods.PaymentMethod as ProfilePaymentMethod
import unnamed.AccountStore
import unnamed.BrandProvider
import unnamed.CrashlyticsLogger
import unnamed.MapTracking
import unnamed.PaymentDataRepository
import unnamed.PaymentMethodsResult
import unnamed.RemoteNameService
import unnamed.SelectMopTypeNode

class AddPaymentMethodsViewModel(
    savedStateHandle: SavedStateHandle,
    repo: RemoteNameService,
    val accountRepository: AccountStore,
    val paymentDataRepo: PaymentDataRepository,
    val errorRecorder: CrashlyticsLogger,
    val eventTracking: MapTracking,
    flavor: BrandProvider,
) : ViewModel() {
    val navArgs: SelectMopTypeNode =
        savedStateHandle.toRoute<SelectMopTypeNode>()

    val paymentProfileId = navArgs.paymentProfileId
    /**
     * True only when the screen was opened from B2B subscriptions; every emitted state, loading or
     * finished, carries this value.
     */
    val isB2bSubscription = navArgs.from == AddPaymentMethodsNavController.From.B2B_SUBSCRIPTIONS
    val flavorName = flavor.getBrandName()

    /**
     * The cold flow runs its request only while collected: stateIn with WhileSubscribed(5000)
     * starts it on the first subscriber, stops it five seconds after the last one leaves, and
     * reruns the request on the next subscription.
     */
    val state = flow {
        when (val result = repo.getAvailablePaymentMethods(navArgs.paymentProfileId)) {
            is PaymentMethodsResult.Error -> {
                errorRecorder.log("Failed to load available payment methods: ${result.cause}")
                // On error the cause is logged and loading ends without passing any methods, so
                // paymentMethods keeps its constructor default.
                emit(
                    AddPaymentMethodsState(
                        isLoading = false,
                        isB2bSubscription = isB2bSubscription,
                        flavorName = flavorName,
                        paymentProfileId = paymentProfileId
                    ),
                )
            }

            is PaymentMethodsResult.Success -> {
                // Each profile method maps one to one: a card without a payment window URL gets an
                // empty string, and a wallet takes its first card's ID, or an empty string when it
                // has no cards.
                val availablePaymentMethods = result.data.paymentMethods.map {
                    when (it) {
                        is ProfilePaymentMethod.CardDetails -> PaymentMethod.Card(it.details.paymentWindowUrl.orEmpty())
                        is ProfilePaymentMethod.WalletDetails -> PaymentMethod.Wallet(
                            addressCountries = it.details.addressCountries,
                            currency = it.details.currency,
                            rebuildAmount = it.details.rebuildAmount,
                            cardId = it.details.cards.firstOrNull()?.cardId.orEmpty()
                        )
                        is ProfilePaymentMethod.UnknownPaymentMethod -> PaymentMethod.Unknown
                    }
                }
                // Throws if no payment data matches the profile, so a success result for such a
                // profile never emits a finished state.
                val customerType = when (findPaymentDataForProfile(paymentProfileId).isPrivate) {
                    true -> AddPaymentMethodsState.CustomerType.B2C
                    false -> AddPaymentMethodsState.CustomerType.B2B
                }
                emit(
                    AddPaymentMethodsState(
                        isLoading = false,
                        isB2bSubscription = isB2bSubscription,
                        paymentMethods = availablePaymentMethods,
                        flavorName = flavorName,
                        customerType = customerType,
                        paymentProfileId = paymentProfileId
                    )
                )
            }
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        AddPaymentMethodsState(
            isLoading = true,
            isB2bSubscription = isB2bSubscription,
            flavorName = flavorName,
            paymentProfileId = paymentProfileId
        )
    )

    /**
     * Searches only the list's current value, without waiting for updates, and returns the first
     * record whose profile ID matches. Records with no payment profile never match, and no match
     * throws IllegalStateException.
     */
    fun findPaymentDataForProfile(profileId: String): PaymentData {
        return paymentDataRepo.getPaymentDataList().value.find {
            it.paymentProfile?.paymentProfileId == profileId
        } ?: error("No payment data found for payment profile ID: $profileId")
    }
}
