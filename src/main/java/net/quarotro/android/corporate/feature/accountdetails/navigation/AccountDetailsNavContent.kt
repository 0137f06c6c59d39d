package net.quarotro.android.corporate.feature.accountdetails.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.corporate.feature.accountdetails.ui.AccountDetailsScreen
import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.AccountDetailsViewModel

/**
 * Navigation destination body for account details: it resolves the view model, runs two effects
 * and draws the screen. (The compiled destination, written as Kotlin: its effects are InitialTrackingEffect and
 * EventHandlerEffect, its callbacks the view model's references CloseEventReference (back), NavigateEventReference
 * (dismiss), SuccessCloseReference (the confirmation's dismissal) and SubmitReference (the CTA).)
 */
class AccountDetailsNavContent(
    private val navController: () -> Unit,
    private val navigator: (String?) -> Unit,
) {
    @Composable
    operator fun invoke(
        composableScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val accountDetailsViewModel: AccountDetailsViewModel = hiltViewModel()
        val stateHolder = accountDetailsViewModel.state.collectAsStateWithLifecycle()
        // An empty key list means the remembered state is created once and survives
        // recomposition.
        val rememberedState = rememberSaveable { mutableStateOf(false) }
        // The first effect is keyed on Unit, so it launches once per entry into composition.
        LaunchedEffect(Unit, remember(rememberedState, accountDetailsViewModel) {
            InitialTrackingEffect(accountDetailsViewModel, rememberedState)
        })
        // Re-run the navigation effect whenever the screen state changes
        LaunchedEffect(stateHolder.value, remember(stateHolder, navController, accountDetailsViewModel, navigator) {
            EventHandlerEffect(navController, accountDetailsViewModel, navigator, stateHolder)
        })
        // Each view model method reference is remembered separately and rebuilt only when the view
        // model instance changes.
        AccountDetailsScreen(
            stateHolder.value,
            accountDetailsViewModel.formHolder,
            accountDetailsViewModel.bottomSheet,
            remember(accountDetailsViewModel) { CloseEventReference(accountDetailsViewModel) },
            remember(accountDetailsViewModel) { NavigateEventReference(accountDetailsViewModel) },
            remember(accountDetailsViewModel) { SuccessCloseReference(accountDetailsViewModel) },
            remember(accountDetailsViewModel) { SubmitReference(accountDetailsViewModel) },
        )
    }
}
