/*
 * Returns the page-one composable for a navigation destination. It collects navigation events so
 * that each one moves forward, remembers a back handler built from the view model, and renders the
 * onboarding screen with that handler.
 */
package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.one.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel
import androidx.navigation.NavBackStackEntry
import unnamed.ContinueAction
import androidx.compose.animation.AnimatedContentScope
import unnamed.LazyInitializer
import unnamed.OnBackLambda
import unnamed.OnboardingScreen

fun PageOneScreenContent(
    viewModel: AfterPayDirectDebitOnboardingViewModel,
    onContinue: ContinueAction,
    onBack: LazyInitializer,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // Navigate forward each time the view model emits a navigation signal
    LaunchedEffect(Unit) {
        viewModel.navigationEvents.upstream.collect(ContinueCollector(onContinue))
    }

    val onBackCallback = remember(viewModel, onBack) { OnBackLambda(0, viewModel, onBack) }

    OnboardingScreen(
        onBack = onBackCallback,
        viewModel = viewModel,
        null,
    )
}
