/*
 * Builds the destination for entering a one-time verification code. It requires the injected
 * navigator to be an AcquisitionNavigationInternal. It decodes the OTP method and the value being
 * verified from the back stack entry. It collects the handler's effects with a remembered
 * collector that passes each effect to handleVerificationEffect along with the navigator and
 * onBack. Tracking data and toolbar text come from the shared flow state. The screen gets a
 * remembered back action that calls navigateBack and a remembered VerificationCodeSubmitHandler;
 * each is rebuilt only when one of its keys changes.
 */
package net.quarotro.android.routing.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import net.quarotro.android.phoneverification.ui.VerificationCodeScreen3PA
import net.quarotro.android.routing.RegistrationEffect
import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.verification.model.OtpMethodType
import unnamed.AcquisitionRoutes
import unnamed.AcquisitionNavigation
import unnamed.AcquisitionNavigationInternal
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavHostController
import unnamed.requireStringFromEntry
import androidx.navigation.NavBackStackEntry
import unnamed.RoutingViewModel
import unnamed.VerificationCodeSubmitHandler
import unnamed.VerifyCodeScreenTrackingData
import unnamed.toolbarSubtitle
import unnamed.toolbarTitle

class VerificationCodeComposable(
    private val stateProvider: RoutingViewModel,
    private val navigator: AcquisitionNavigation,
    private val eventHandler: NavHostController,
    private val onBack: () -> Unit,
    private val flowState: AcquisitionFlowStateData
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        receiver: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        int: Int
    ) {
        // The safe cast yields null for any other navigator type, and checkNotNull then throws
        // IllegalStateException with the given message.
        val internalNavigator = navigator as? AcquisitionNavigationInternal
        checkNotNull(internalNavigator) { "Navigation must be of type AcquisitionNavigationInternal" }

        val handler = stateProvider(composer, 0)
        // valueOf needs the exact name of an OtpMethodType constant; any other string makes it
        // throw IllegalArgumentException.
        val otpMethod = AcquisitionRoutes.VehicleArgs.verificationCodeFirstArg.requireStringFromEntry(entry).let {
            OtpMethodType.valueOf(it)
        }
        val value = AcquisitionRoutes.VehicleArgs.verificationCodeSecondArg.requireStringFromEntry(entry)

        val effects = handler.effects
        // onBack is compared with changed rather than changedInstance; the or keeps both checks
        // running so each takes its composer slot.
        val effectChanged = composer.changedInstance(internalNavigator) or composer.changed(onBack)
        var onEvent = composer.rememberedValue()
        if (effectChanged || onEvent === Composer.Empty) {
            val collector: suspend (RegistrationEffect) -> Unit = { effect -> handleVerificationEffect(effect, navigator, onBack) }
            onEvent = collector
            composer.updateRememberedValue(onEvent)
        }
        unnamed.ComposeCalls.LaunchedEffectAndCollect(effects, onEvent, composer, 0)

        val flowState = flowState
        val accountFlow = flowState.flowType
        val region = flowState.marketCountryIso
            .uppercase()
        val methodType = flowState.initialRegistrationMethodType
        val value2 = flowState.userExists
        val tracking = VerifyCodeScreenTrackingData(accountFlow.name, region, methodType, value2)
        val title = flowState.toolbarTitle()
        val subtitle = flowState.toolbarSubtitle()
        val marketCountryIso = flowState.marketCountryIso

        // Keyed on the enum's ordinal, so a different OTP method rebuilds the back action even
        // though the lambda itself only calls navigateBack.
        val actionChanged = composer.changedInstance(flowState) or
            composer.changed(otpMethod.ordinal) or
            composer.changedInstance(internalNavigator)
        var navigationAction = composer.rememberedValue()
        if (actionChanged || navigationAction === Composer.Empty) {
            navigationAction = { navigator.navigateBack() }
            composer.updateRememberedValue(navigationAction)
        }

        val submitChanged = composer.changedInstance(flowState) or
            composer.changed(otpMethod.ordinal) or
            composer.changedInstance(handler) or
            composer.changedInstance(eventHandler) or
            composer.changedInstance(internalNavigator)
        var submitCode = composer.rememberedValue()
        if (submitChanged || submitCode === Composer.Empty) {
            // Every key above is an input to this constructor. A change in the flow state, method,
            // handler, controller or navigator therefore yields a fresh handler instead of one
            // holding stale references.
            val handlerInstance = VerificationCodeSubmitHandler(flowState, otpMethod, handler, eventHandler, navigator)
            composer.updateRememberedValue(handlerInstance)
            submitCode = handlerInstance
        }

        // The screen is a composable function, so it is called through a composable lambda that
        // takes this composer.
        val screen: @Composable () -> Unit = {
            VerificationCodeScreen3PA(
                tracking,
                title,
                subtitle,
                value,
                marketCountryIso,
                otpMethod,
                navigationAction as () -> Unit,
                submitCode as VerificationCodeSubmitHandler,
            )
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}
