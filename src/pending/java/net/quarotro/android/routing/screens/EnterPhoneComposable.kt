package net.quarotro.android.routing.screens

import androidx.compose.runtime.Composer
import net.quarotro.android.enterphone.ui.EnterPhoneScreenKt
import net.quarotro.android.flags.Country
import net.quarotro.android.routing.AcquisitionFlowStateData
import unnamed.AcquisitionNavigation
import unnamed.CountryRegistry
import androidx.compose.animation.AnimatedContentScope
import unnamed.EnterPhoneSubmitHandler
import androidx.navigation.NavBackStackEntry
import unnamed.StatelessCallback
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

        // Captures nothing, so it is remembered once for the lifetime of the screen
        var inputCallback = composer.rememberedValue()
        if (inputCallback === Composer.Empty) {
            inputCallback = StatelessCallback(2)
            composer.updateRememberedValue(inputCallback)
        }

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
        EnterPhoneScreenKt.EnterPhoneScreen(
            onBack as () -> Unit,
            countryPrefix,
            countryCode,
            toolbarTitle,
            toolbarSubtitle,
            inputCallback as StatelessCallback,
            onMarketClick as PhoneCountrySelectorAction,
            onSubmitClick as EnterPhoneSubmitHandler,
            null,
            registrationMethodType,
            null,
            null,
            composer,
            196608,
            3328
        )
    }
}
