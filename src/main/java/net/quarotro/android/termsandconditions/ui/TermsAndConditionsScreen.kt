package net.quarotro.android.termsandconditions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.termsandconditions.mvi.ui.TermsAndConditionsAction
import net.quarotro.android.termsandconditions.mvi.ui.TermsAndConditionsViewModel
import unnamed.ComposeFlavorTheme
import unnamed.TermsAndConditionsContent

/**
 * The terms screen in the flavour theme: the view model's state, and each tap (back, disagree,
 * agree, the terms and privacy links) sent to the view model as its action.
 */
@Composable
fun TermsAndConditionsScreen(viewModel: TermsAndConditionsViewModel) {
    ComposeFlavorTheme {
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        TermsAndConditionsContent(
            state = state,
            onBackClicked = { viewModel.submitAction(TermsAndConditionsAction.TermsBackUITapped) },
            onNotAgreeClicked = { viewModel.submitAction(TermsAndConditionsAction.TermsDisagreeTapped) },
            onAgreeClicked = { viewModel.submitAction(TermsAndConditionsAction.TermsAgreeTapped) },
            onTermsLinkClicked = { viewModel.submitAction(TermsAndConditionsAction.TermsLinkTapped) },
            onPrivacyLinkClicked = { viewModel.submitAction(TermsAndConditionsAction.PrivacyLinkTapped) },
        )
    }
}
