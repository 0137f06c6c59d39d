/*
 * Sends a ScreenLoaded event with the consent id and type once when the composable enters
 * composition; keying LaunchedEffect on Unit keeps recompositions from sending it again.
 */
package net.quarotro.android.welcomescreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import net.quarotro.android.verification.model.TermsConsentType

@Composable
fun WelcomeScreenScreenLoaded(
    viewModel: WelcomeScreenViewModel,
    consentId: String,
    consentType: TermsConsentType
) {
    LaunchedEffect(Unit) {
        viewModel.submitAction(WelcomeEvent.ScreenLoaded(consentId, consentType))
    }
}
