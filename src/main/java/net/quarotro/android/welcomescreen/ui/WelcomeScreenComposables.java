package net.quarotro.android.welcomescreen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import net.quarotro.android.verification.model.TermsConsentType;

import unnamed.WelcomeScreenViewState;

/**
 * Entry points of the welcome screen's composables in their compiled form (composer and changed
 * flags passed by the caller); a null modifier or view model takes the composable's default. The
 * screen has more than ten parameters, so its compiled form takes a second changed word; the
 * callers' flags cover the first, and the second is left unknown (0) so those parameters are compared.
 */
public final class WelcomeScreenComposables {

    private WelcomeScreenComposables() {
    }

    public static void WelcomeScreen(String marketCountryIso, TermsConsentType termsConsentType, String countryPrefix, String phone, Function0 onNavigateToCountrySelector, Function5 onGoogleSignInWebCompleted, Function0 onBackPressed, Function1 onNavigateToEmail, Function1 onNavigateToPhone, Function5 onPhoneNumberSubmitted, Function4 onEmailSubmitted, Function0 onNavigateToMap, Modifier modifier, WelcomeScreenViewModel viewModel, Composer composer, int changed) {
        int defaults = (modifier == null ? 1 << 12 : 0) | (viewModel == null ? 1 << 13 : 0);
        WelcomeScreenKt.WelcomeScreen(marketCountryIso, termsConsentType, countryPrefix, phone, onNavigateToCountrySelector, onGoogleSignInWebCompleted, onBackPressed, onNavigateToEmail, onNavigateToPhone, onPhoneNumberSubmitted, onEmailSubmitted, onNavigateToMap, modifier, viewModel, composer, changed, 0, defaults);
    }

    public static void phoneButton(WelcomeScreenViewState viewState, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        WelcomeScreenKt.phoneButton(viewState, onClick, modifier, composer, changed, modifier == null ? 1 << 2 : 0);
    }
}
