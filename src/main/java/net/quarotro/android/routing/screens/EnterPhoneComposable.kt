package net.quarotro.android.routing.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import net.quarotro.android.flags.Country
import net.quarotro.android.routing.AcquisitionFlowStateData
import unnamed.AcquisitionNavigation
import unnamed.CountryRegistry
import androidx.compose.animation.AnimatedContentScope
import net.quarotro.android.enterphone.ui.EnterPhoneScreen
import unnamed.EnterPhoneSubmitHandler
import androidx.navigation.NavBackStackEntry
import unnamed.toolbarSubtitle
import unnamed.toolbarTitle

/**
 * Destination body for the phone entry screen, invoked by the navigation host with the back stack
 * entry and the active composer.
 */
class EnterPhoneComposable(
    private val flowState: AcquisitionFlowStateData,
    private val navigator: AcquisitionNavigation
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        receiver: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        int: Int
    ) {
        val registrationMethodType = flowState.initialRegistrationMethodType
        val toolbarTitle = flowState.toolbarTitle()
        val toolbarSubtitle = flowState.toolbarSubtitle()
        // A missing phone country is passed to the screen as an empty code rather than null.
        val countryCode = flowState.phoneCountry ?: ""

        val backChanged = composer.changedInstance(navigator)
        var onBack = composer.rememberedValue()
        // The back callback is rebuilt only when the navigator instance changes or nothing is
        // stored yet, so the screen sees a stable lambda across recompositions.
        if (backChanged || onBack === Composer.Empty) {
            val popBackStack: () -> Unit = navigator::popBackStack
            onBack = popBackStack
            composer.updateRememberedValue(onBack)
        }

        // Falls back to the Sweden entry when the phone country is null or not found, so a prefix
        // is always available.
        val countryPrefix = Country.findByIso(flowState.phoneCountry, CountryRegistry.sweden).dialCode

        // The number typed so far, seeded from the flow state once for the lifetime of the screen;
        // the screen reports each edit into it.
        var phoneInput = composer.rememberedValue()
        if (phoneInput === Composer.Empty) {
            phoneInput = mutableStateOf(flowState.phone)
            composer.updateRememberedValue(phoneInput)
        }
        @Suppress("UNCHECKED_CAST")
        val phoneState = phoneInput as MutableState<String>
        val inputCallback = { input: String -> phoneState.value = input }

        val marketClickChanged = composer.changedInstance(navigator)
        var onMarketClick = composer.rememberedValue()
        if (marketClickChanged || onMarketClick === Composer.Empty) {
            onMarketClick = PhoneCountrySelectorAction(navigator)
            composer.updateRememberedValue(onMarketClick)
        }

        // Depends on both captured objects; a new flow state or navigator must replace the
        // handler, or it would keep submitting against the old one.
        val submitChanged = composer.changedInstance(flowState) or composer.changedInstance(navigator)
        var onSubmitClick = composer.rememberedValue()
        if (submitChanged || onSubmitClick === Composer.Empty) {
            onSubmitClick = EnterPhoneSubmitHandler(flowState, navigator)
            composer.updateRememberedValue(onSubmitClick)
        }

        // The remembered slots are read back as Any, so each is cast to the type stored above; the
        // slot order must stay the same on every composition.
        // The screen asks the server whether the number has an account; the submit handler gets
        // that answer. It is a composable function, so it is called through a composable lambda
        // that takes this composer.
        val screen: @Composable () -> Unit = {
            EnterPhoneScreen(
                onBack as () -> Unit,
                countryPrefix,
                countryCode,
                inputCallback,
                onMarketClick as PhoneCountrySelectorAction,
                onSubmitClick as EnterPhoneSubmitHandler,
                phoneState.value,
                registrationMethodType,
            )
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}
