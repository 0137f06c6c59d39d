/*
 * Builds the welcome destination that offers the registration entry points. On each composition it
 * gets a handler from the RoutingViewModel and launches a remembered effect keyed on the
 * isReturning flag. It also collects the handler's effects with a remembered
 * WelcomeNavigationEffect. It then reads the market, consent type, dial code and phone from the
 * shared flow state. Before calling WelcomeScreen, it remembers one callback object per action,
 * each keyed on the instances it is built from. The remembered slots are read in a fixed sequence,
 * so adding one or making one conditional would shift every value after it.
 */
package net.quarotro.android.routing.screens

import androidx.compose.runtime.Composer
import net.quarotro.android.flags.Country
import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.welcomescreen.ui.WelcomeScreenComposables
import unnamed.AcquisitionNavigation
import unnamed.CountryRegistry
import unnamed.EmailRegistrationHandler
import androidx.compose.animation.AnimatedContentScope
import unnamed.GoogleSignInHandler
import unnamed.MagicLinkHandler
import androidx.navigation.NavBackStackEntry
import unnamed.OnboardingRegistrationHandler
import unnamed.PhoneRegistrationHandler
import unnamed.RoutingViewModel

/**
 * isReturning is fixed for an instance but still passes through changed, so the returning effect
 * is rebuilt if a new instance with a different flag is composed at the same point.
 */
class WelcomeComposable(
    private val stateProvider: RoutingViewModel,
    private val isReturning: Boolean,
    private val navigator: AcquisitionNavigation,
    private val onBack: () -> Unit,
    private val flowState: AcquisitionFlowStateData
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        receiver: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        int: Int
    ) {
        // The handler is fetched before any slot is read; the effect collection and two of the
        // callbacks below depend on it.
        val handler = stateProvider(composer, 0)

        val returningChanged = composer.changed(isReturning) or composer.changedInstance(navigator)
        var returningEffect = composer.rememberedValue()
        if (returningChanged || returningEffect === Composer.Empty) {
            returningEffect = WelcomeReturningEffect(isReturning, navigator)
            composer.updateRememberedValue(returningEffect)
        }
        // Passing isReturning as the key ties the effect launch to that flag as well as to the
        // remembered block.
        unnamed.ComposeCalls.LaunchedEffect(isReturning, returningEffect as WelcomeReturningEffect, composer)

        val effects = handler.effects
        val effectChanged = composer.changedInstance(navigator) or composer.changed(onBack)
        var onEvent = composer.rememberedValue()
        if (effectChanged || onEvent === Composer.Empty) {
            onEvent = WelcomeNavigationEffect(navigator, onBack)
            composer.updateRememberedValue(onEvent)
        }
        unnamed.ComposeCalls.LaunchedEffectAndCollect(effects, onEvent as WelcomeNavigationEffect, composer, 0)

        val marketCountryIso = flowState.marketCountryIso
        val termsConsentType = flowState.termsConsentType
        // The dial code is looked up from the stored phone country, with CountryRegistry.sweden
        // passed as the second argument to findByIso.
        val countryPrefix = Country.findByIso(flowState.phoneCountry, CountryRegistry.sweden).dialCode
        val phone = flowState.phone

        val backChanged = composer.changedInstance(navigator)
        var onBackPressed = composer.rememberedValue()
        if (backChanged || onBackPressed === Composer.Empty) {
            val popBackStack: () -> Unit = navigator::popBackStack
            composer.updateRememberedValue(popBackStack)
            onBackPressed = popBackStack
        }

        val skipChanged = composer.changedInstance(navigator)
        var onSkipPressed = composer.rememberedValue()
        if (skipChanged || onSkipPressed === Composer.Empty) {
            // The skip slot holds a PhoneCountrySelectorAction built only from the navigator, so
            // only a new navigator instance replaces it.
            onSkipPressed = PhoneCountrySelectorAction(navigator)
            composer.updateRememberedValue(onSkipPressed)
        }

        // Unlike the email, phone, magic link and onboarding handlers, this one also takes the
        // routing handler and so is keyed on it too.
        val googleChanged = composer.changedInstance(flowState) or
            composer.changedInstance(handler) or
            composer.changedInstance(navigator)
        var onGoogleSignIn = composer.rememberedValue()
        if (googleChanged || onGoogleSignIn === Composer.Empty) {
            onGoogleSignIn = GoogleSignInHandler(flowState, handler, navigator)
            composer.updateRememberedValue(onGoogleSignIn)
        }

        val emailChanged = composer.changedInstance(flowState) or composer.changedInstance(navigator)
        var onSubmitEmail = composer.rememberedValue()
        if (emailChanged || onSubmitEmail === Composer.Empty) {
            onSubmitEmail = EmailRegistrationHandler(flowState, navigator)
            composer.updateRememberedValue(onSubmitEmail)
        }

        val phoneChanged = composer.changedInstance(flowState) or composer.changedInstance(navigator)
        var onSubmitPhone = composer.rememberedValue()
        if (phoneChanged || onSubmitPhone === Composer.Empty) {
            onSubmitPhone = PhoneRegistrationHandler(flowState, navigator)
            composer.updateRememberedValue(onSubmitPhone)
        }

        val magicLinkChanged = composer.changedInstance(flowState) or composer.changedInstance(navigator)
        var onMagicLink = composer.rememberedValue()
        if (magicLinkChanged || onMagicLink === Composer.Empty) {
            onMagicLink = MagicLinkHandler(flowState, navigator)
            composer.updateRememberedValue(onMagicLink)
        }

        val onboardingChanged = composer.changedInstance(flowState) or composer.changedInstance(navigator)
        var onOnboardingRegistration = composer.rememberedValue()
        if (onboardingChanged || onOnboardingRegistration === Composer.Empty) {
            onOnboardingRegistration = OnboardingRegistrationHandler(flowState, navigator)
            composer.updateRememberedValue(onOnboardingRegistration)
        }

        // Keyed on handler and flowState but not on the navigator, since
        // RequestNavigateToMapAction is built from those two alone.
        val continueChanged = composer.changedInstance(handler) or composer.changedInstance(flowState)
        var onContinue = composer.rememberedValue()
        if (continueChanged || onContinue === Composer.Empty) {
            onContinue = RequestNavigateToMapAction(handler, flowState)
            composer.updateRememberedValue(onContinue)
        }

        // Unlike the other destinations here, WelcomeScreen is called directly with the composer
        // and 0, and each remembered slot is cast back to the type stored in it.
        WelcomeScreenComposables.WelcomeScreen(
            marketCountryIso,
            termsConsentType,
            countryPrefix,
            phone,
            onSkipPressed as PhoneCountrySelectorAction,
            onGoogleSignIn as GoogleSignInHandler,
            onBackPressed as () -> Unit,
            onSubmitEmail as EmailRegistrationHandler,
            onSubmitPhone as PhoneRegistrationHandler,
            onMagicLink as MagicLinkHandler,
            onOnboardingRegistration as OnboardingRegistrationHandler,
            onContinue as RequestNavigateToMapAction,
            null,
            null,
            composer,
            0
        )
    }
}
