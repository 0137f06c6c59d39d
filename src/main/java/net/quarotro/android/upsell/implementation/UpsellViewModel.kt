/*
 * Drives the upsell screen's state. On construction it picks a deep-link URL from the experiment
 * variant and reports a seen event for variants A to C. On the ScreenLoaded action it fills in the
 * package result, the parking user ID and the V2 flag. State starts from createInitialState and
 * changes only through updateViewState copies, so each step replaces just the fields it names.
 * handleAction also sets isItaly before any action when the phone country is Italy.
 */
package net.quarotro.android.upsell.implementation

import javax.inject.Inject

import net.quarotro.android.acquisition.tracking.UpsellExperimentVariant
import net.quarotro.android.configdata.models.CoreFeatureFlags

import unnamed.ActionResult2
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BaseViewModel2
import unnamed.CountryRegistry
import unnamed.KeyValueStore
import unnamed.PhoneUserHelper
import unnamed.ProfileStatusSource
import unnamed.ScreenState4
import unnamed.SubscriptionUpsellSeenEvent
import unnamed.UpsellEffect
import unnamed.UpsellState
import unnamed.UpsellSubscriptionHelper
import unnamed.UpsellTracker
import unnamed.UpsellVariantProvider
import unnamed.mapContent
import unnamed.toLoadState

/**
 * Screen actions come in as ScreenState4 values and are handled in handleAction; state is
 * UpsellState and one-off events are UpsellEffect.
 */
class UpsellViewModel @Inject constructor(
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher,
    private val configBehavior: KeyValueStore,
    private val upsellExperimentValueProvider: UpsellVariantProvider,
    private val subscriptionsHelper: UpsellSubscriptionHelper,
    private val profileStatusRepo: ProfileStatusSource,
    private val phoneUserHelper: PhoneUserHelper,
    val upsellTracker: UpsellTracker,
) : BaseViewModel2<UpsellState, ScreenState4, UpsellEffect>(
    dispatcher, actionDispatcher
) {

    init {
        subscribeActions()

        // VariantC, Control and Off all fall to else and get the variantC URL. VariantB also
        // clears isVariantFeatureEnabled, which is already false in the initial state, so VariantA
        // and VariantB end with the same state.
        when (upsellExperimentValueProvider.getUpsellExperimentVariant()) {
            UpsellExperimentVariant.VariantA -> {
                updateViewState { copy(url = "quarotro://app/upsellScreen/variantAB") }
            }

            UpsellExperimentVariant.VariantB -> {
                updateViewState {
                    copy(isVariantFeatureEnabled = false, url = "quarotro://app/upsellScreen/variantAB")
                }
            }

            else -> {
                updateViewState { copy(url = "quarotro://app/upsellScreen/variantC") }
            }
        }

        // The variant is read a second time here and mapped to the event's own variant type.
        // Control and Off map to null, so no seen event is reported for them. This when is an
        // exhaustive expression with no else, so a new variant needs a branch here.
        val upsellExperimentVariant = when (upsellExperimentValueProvider.getUpsellExperimentVariant()) {
            UpsellExperimentVariant.VariantA -> SubscriptionUpsellSeenEvent.Variant.VariantA
            UpsellExperimentVariant.VariantB -> SubscriptionUpsellSeenEvent.Variant.VariantB
            UpsellExperimentVariant.VariantC -> SubscriptionUpsellSeenEvent.Variant.VariantC
            UpsellExperimentVariant.Control -> null
            UpsellExperimentVariant.Off -> null
        }
        if (upsellExperimentVariant != null) upsellTracker.report(
            SubscriptionUpsellSeenEvent(upsellExperimentVariant)
        )
    }

    /**
     * Loading(Unit) holds the result as loading until ScreenLoaded replaces it. The URL starts at
     * variantAB and every flag starts false.
     */
    override fun createInitialState(): UpsellState {
        return UpsellState(
            result = ActionResult2.Loading(Unit),
            parkingUserId = null,
            isVariantFeatureEnabled = false,
            url = "quarotro://app/upsellScreen/variantAB",
            isItaly = false,
            isUpsellV2 = false,
        )
    }

    override suspend fun handleAction(action: ScreenState4) {
        // Italian phone users are marked Italian before every action, whatever the action is.
        if (phoneUserHelper.isPhoneCountry(CountryRegistry.italy)) {
            updateViewState { copy(isItaly = true) }
        }

        when (action) {
            ScreenState4.ScreenLoaded -> {
                // The helper suspends, so the package is loaded before the (plain) reducer runs.
                val result = subscriptionsHelper.getUpsellPackageDetails()
                    .toLoadState()
                    .mapContent { it.first }
                // toLoadState and mapContent turn the helper's answer into the result, keeping
                // only the first part of its content.
                updateViewState {
                    copy(
                        result = result
                    )
                }

                // The ID comes from the first account of the current profile status.
                updateViewState {
                    copy(parkingUserId = profileStatusRepo.getCurrent().value.accounts.first().parkingUserId)
                }

                // Each of these three updates copies the state left by the one before, so the
                // result and ID set above are kept.
                updateViewState {
                    copy(isUpsellV2 = configBehavior.hasFlag(CoreFeatureFlags.UpsellV2InLegacyRegistration))
                }
            }
        }
    }
}
