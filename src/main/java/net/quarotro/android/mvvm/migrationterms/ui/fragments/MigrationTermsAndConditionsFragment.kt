/*
 * Terms screen that binds its layout to MigrationTermsAndConditionsViewModel and turns the view
 * model's one-shot events into actions: it finishes the activity, starts the intent built by
 * depthInjectable, or shows error dialogs. Welcome data is requested on every resume. Dialog
 * callbacks pick their action by dialog id. Confirming either error dialog starts the
 * depthInjectable intent, while a result retries the call that failed: loading data or completing
 * the migration.
 */
package net.quarotro.android.mvvm.migrationterms.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import javax.inject.Inject
import net.quarotro.android.mvp.fragments.MessageDialog
import net.quarotro.android.mvvm.migrationterms.viewmodels.MigrationTermsAndConditionsViewModel
import unnamed.DepthInjectable
import unnamed.MessageDialogFactory
import unnamed.MigrationTermsAndConditionsBinding
import unnamed.MigrationTermsFragmentBase
import unnamed.observeEvent
import unnamed.observeUnitEvent
import unnamed.toViewLifecyclePair

class MigrationTermsAndConditionsFragment : MigrationTermsFragmentBase(), MessageDialog.DialogListener {

    private val viewModel by viewModels<MigrationTermsAndConditionsViewModel>()

    @Inject
    lateinit var depthInjectable: DepthInjectable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewDataBinding = MigrationTermsAndConditionsBinding.inflate(inflater, container, false)
        // Ties LiveData updates in the layout to the view's lifecycle rather than the fragment's,
        // so the binding stops updating once the view is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.viewModel = viewModel

        viewModel.completeNavigation.run {
            toViewLifecyclePair(this).observeUnitEvent {
                requireActivity().finish()
            }
        }
        viewModel.acceptedAction.run {
            toViewLifecyclePair(this).observeEvent {
                startDepthInjectable()
            }
        }
        viewModel.welcomeError.run {
            toViewLifecyclePair(this).observeEvent {
                // The same string is both the dialog id and its fragment tag; onDialogConfirmed
                // and onDialogResult match on it to choose the follow-up.
                MessageDialogFactory.create(
                    "error-retry-dialog",
                    it
                ).showFromFragment(
                    this@MigrationTermsAndConditionsFragment,
                    "error-retry-dialog"
                )
            }
        }
        viewModel.completeError.run {
            toViewLifecyclePair(this).observeEvent {
                MessageDialogFactory.create(
                    "error-completion-retry-dialog",
                    it
                ).showFromFragment(
                    this@MigrationTermsAndConditionsFragment,
                    "error-completion-retry-dialog"
                )
            }
        }

        return viewDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including a return from the activity that startDepthInjectable
        // opens, so the data is fetched again every time the screen comes back.
        viewModel.getMigrationWelcomeData()
    }

    // region start Depth injectable
    private fun startDepthInjectable() {
        // Does nothing when the fragment is detached, because activity is then null and no intent
        // is built.
        this.activity?.also {
            val intent = depthInjectable.createIntent(it)
            it.startActivity(intent)
        }
    }
    // endregion

    // region Access token (called by the merged lambda DispatchFunction14)
    // Loading here is the submission of the terms; it ends before the terms are closed.
    fun hideLoading() {
        viewModel.isSubmitting.setValueFromBackground(false)
    }

    // The terms screen is closed the same way as on completion: its activity finishes.
    fun closeTerms() {
        // Uses the nullable activity, so a call after detach has no effect.
        this.activity?.finish()
    }

    // With a token the user is signed in, so the start router opens the home screen.
    fun handleToken(accessToken: String) {
        // The token value is not passed on; only the intent from depthInjectable is started.
        startDepthInjectable()
    }
    // endregion

    // region Dialog callbacks
    override fun onDialogConfirmed(id: String) {
        // Ids other than the two error dialogs fall through and do nothing.
        when (id) {
            "error-retry-dialog",
            "error-completion-retry-dialog" -> {
                startDepthInjectable()
            }
        }
    }

    override fun onDialogResult(bundle: Bundle?, id: String) {
        when(id) {
            "error-retry-dialog" -> {
                viewModel.getMigrationWelcomeData()
            }
            "error-completion-retry-dialog" -> {
                viewModel.completeMigration()
            }
        }
    }
    // endregion
}
