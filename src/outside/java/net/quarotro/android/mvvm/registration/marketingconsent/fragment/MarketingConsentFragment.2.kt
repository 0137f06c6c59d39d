/*
 * Shows the marketing consent step as a Compose screen fed by the view model's consent state, and
 * turns the view model's one-shot events into navigation and message dialogs. The screen's three
 * actions call the view model directly, so the fragment only renders state. Back events pop the
 * navigation back stack, either to the settings destination or by one step. Dialog and error
 * events both open a message dialog under one id, and the dialog's result or confirmation is
 * passed back to the view model.
 */
package net.quarotro.android.mvvm.registration.marketingconsent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.quarotro.android.commonregflow.marketingconsent.MarketingConsentViewModel
import net.quarotro.android.mvp.fragments.MessageDialog
import unnamed.ConsentState
import unnamed.DeepLinkDispatcher
import unnamed.DialogActionEvent
import unnamed.QuaroTroTheme
import unnamed.Hilt_MarketingConsentFragment
import unnamed.KeyValueStore
import unnamed.MarketingConsentRoot
import unnamed.NavigateBackEvent
import unnamed.R
import unnamed.createMessageDialog
import unnamed.observeEvent
import unnamed.observeUnitEvent
import unnamed.toViewLifecyclePair

@AndroidEntryPoint
class MarketingConsentFragment : Hilt_MarketingConsentFragment(), MessageDialog.MessageDialogListener {

    @Inject
    lateinit var viewModelFactory: DeepLinkDispatcher

    @Inject
    lateinit var dialogHelper: KeyValueStore

    private val viewModel: MarketingConsentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext()).apply {
            setContent {
                // State is collected only while the fragment is at least resumed. Until the first
                // value arrives, the screen renders a default ConsentState.
                val state by viewModel.consentState.collectAsStateWithLifecycle(
                    initialValue = ConsentState(),
                    minActiveState = Lifecycle.State.RESUMED
                )
                QuaroTroTheme {
                    MarketingConsentRoot(
                        activateMarketingConsent = viewModel::activateMarketingConsent,
                        deactivateMarketingConsent = viewModel::deactivateMarketingConsent,
                        changeCountryAction = viewModel::changeCountryAction,
                        state = state
                    )
                }
            }
        }
        setupObservers()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().intent
    }

    override fun onDialogResult(bundle: Bundle?, id: String) {
        // Only results from the retry dialog reach the view model; a dialog with any other id is
        // ignored.
        if (id == DIALOG_ERROR_RETRY_ID) {
            viewModel.onErrorDialogResult()
        }
    }

    override fun onDialogConfirmed(id: String) {
        if (id == DIALOG_ERROR_RETRY_ID) {
            viewModel.onErrorDialogConfirmed()
        }
    }

    private fun setupObservers() {
        // Each event stream maps to one handler: back navigation, the missing-country dialog, or
        // the error message dialog.
        toViewLifecyclePair(viewModel.navigateBackEvent).observeUnitEvent(::navigateBack)
        toViewLifecyclePair(viewModel.dialogToShow).observeEvent(::showDialog)
        toViewLifecyclePair(viewModel.messageDialogEvent).observeEvent(::onShowError)
    }

    private fun onShowError(message: String) {
        // The error dialog and the missing-country dialog share one id, so closing either one ends
        // in onErrorDialogResult or onErrorDialogConfirmed.
        createMessageDialog(DIALOG_ERROR_RETRY_ID, message)
            .showFromFragment(this, DIALOG_ERROR_RETRY_ID)
    }

    private fun navigateBack(navigateBackEvent: NavigateBackEvent) {
        when (navigateBackEvent) {
            NavigateBackEvent.BackToSettings -> {
                // With inclusive set to false, the stack is popped until the settings destination
                // is on top, and that destination stays. If it is not on the stack, nothing is
                // popped.
                findNavController().popBackStack(R.id.navigation_settings, false)
            }
            NavigateBackEvent.Back -> {
                findNavController().popBackStack()
            }
        }
    }

    private fun showDialog(dialogAction: DialogActionEvent) {
        // Only ShowDialog opens a dialog; any other action is ignored.
        if (dialogAction == DialogActionEvent.ShowDialog) {
            createMessageDialog(DIALOG_ERROR_RETRY_ID, getString(eu.quarotro.commonregflow.R.string.marketing_consent_missing_default_country_body))
                .showFromFragment(this, DIALOG_ERROR_RETRY_ID)
        }
    }

    companion object {
        /**
         * The single id shared by both dialogs and checked in both dialog callbacks.
         */
        private const val DIALOG_ERROR_RETRY_ID = "error-retry-dialog"
    }
}
