package net.quarotro.android.corporate.feature.thankyou.ui.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

import net.quarotro.android.corporate.feature.thankyou.ui.screen.CorporateThankYouScreen
import net.quarotro.android.corporate.feature.thankyou.ui.viewmodel.CorporateThankYouViewModel

/**
 * Composable body for the thank you destination; it sets up the view model, two effects and the
 * screen.
 */
public class ThankYouNavGraphContent(
    public val onDoneClick: () -> Unit,
) {
    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        val viewModel: CorporateThankYouViewModel = hiltViewModel()
        val state = viewModel.state.collectAsStateWithLifecycle()
        // With no keys this initializer runs once per composition, so the remembered value
        // survives recomposition.
        val tracked = remember { mutableStateOf(false) }
        // Keyed on Unit, this effect starts once when the destination enters composition and is
        // not restarted by state changes.
        LaunchedEffect(Unit) { trackRegistrationOnce(viewModel, tracked) }
        // Re-run whenever the sheet visibility in the state changes; keyed on the sheet flag, the
        // effect restarts each time that value changes.
        LaunchedEffect(state.value.shouldDismissPage) {
            dismissSheetIfOpen(onDoneClick, viewModel, state)
        }
        // The dial action takes the number as its one argument.
        CorporateThankYouScreen(state.value, onDoneClick, { number: String -> trackPhoneNumberClick(viewModel, number) })
    }
}
