/*
 * Runs the MFV flow inside a child page container. It starts on the login page and then reacts to
 * navigationMediator events by swapping pages, opening URLs, popping its back stack, showing an
 * error dialog or closing the host. Every page fragment receives the same MfvInputData, taken from
 * this fragment's own arguments under the same key. Observers are bound to the view lifecycle, so
 * they are registered again in each onCreateView and stop with the view. Closing goes through a
 * FinishListener resolved in onAttach, which precedes any event or back press that uses it.
 */
package net.quarotro.android.mvvm.multifactorverification.contanier

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import javax.inject.Inject
import net.quarotro.android.mvp.fragments.MessageDialog
import net.quarotro.android.mvvm.multifactorverification.contanier.forgotlicenceplate.MfvForgotLicencePlateFragment
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvMediator
import net.quarotro.android.mvvm.multifactorverification.contanier.login.MfvLoginFragment
import net.quarotro.android.mvvm.multifactorverification.contanier.nocars.MfvNoCarsFragment
import net.quarotro.android.mvvm.multifactorverification.contanier.verification.MfvVerificationFragment
import unnamed.BackPressCallback as BackCallback
import unnamed.BackStackChangeListener
import unnamed.BackStackObserver
import unnamed.DeepLinkDispatcher
import unnamed.HiltInjectableFragment
import unnamed.MfvContainerIds
import unnamed.MfvFragmentContainerBinding
import unnamed.MultifactorVerificationViewModel
import androidx.core.os.bundleOf
import unnamed.findOwner as findListener
import unnamed.message
import unnamed.observeEvent
import unnamed.observeUnitEvent
import unnamed.addFragment as openPage
import unnamed.replaceFragment as openPageWithCallback
import unnamed.toViewLifecyclePair

class MfvContainerFragment : HiltInjectableFragment(), MessageDialog.DialogListener {

    companion object {
        /**
         * The hosting activity sets the MfvInputData under this key, and the container reuses the
         * same key for every page it opens.
         */
        const val ARG_MFV_INPUT_DATA = "ARG_MFV_INPUT_DATA"
        /**
         * onDialogResult accepts only this dialog id and throws for any other.
         */
        private const val MFV_ERROR_DIALOG_ID = "mfv-error-dialog"
    }

    private val viewModel by viewModels<MultifactorVerificationViewModel>()
    lateinit var navigationMediator: MfvMediator
    /**
     * Set in onAttach and read by close events and by the back callback.
     */
    private lateinit var listener: FinishListener

    @Inject
    lateinit var injector: DeepLinkDispatcher

    /**
     * Read from the arguments on each access rather than cached. It throws if the arguments are
     * missing or hold no MfvInputData under the key.
     */
    private val inputData: MfvInputData
        get() = requireNotNull(requireArguments().getParcelable<MfvInputData>(ARG_MFV_INPUT_DATA))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved on attach, before onCreateView registers the close observers that call it.
        listener = findListener(FinishListener::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MfvFragmentContainerBinding.inflate(inflater, container, false)
        // Lets the binding observe viewModel only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Open the requested page
        toViewLifecyclePair(navigationMediator.pageEvents).observeEvent { page ->
            when (page) {
                MfvMediator.Page.VERIFY_CAR -> openPageWithCallback(
                    MfvContainerIds.page,
                    MfvVerificationFragment()
                        .apply { arguments = bundleOf(ARG_MFV_INPUT_DATA to inputData) }
                ) { }

                // Open no cars screen
                MfvMediator.Page.NO_CARS -> openPageWithCallback(
                    MfvContainerIds.page,
                    MfvNoCarsFragment()
                        .apply { arguments = bundleOf(ARG_MFV_INPUT_DATA to inputData) }
                ) { }

                // Open forgot licence plate screen (in the page's place, as its siblings: in container 0 it had no view)
                MfvMediator.Page.FORGOT_LICENCE_PLATE -> openPageWithCallback(
                    MfvContainerIds.page,
                    MfvForgotLicencePlateFragment()
                        .apply { arguments = bundleOf(ARG_MFV_INPUT_DATA to inputData) }
                ) { }
            }
        }

        // Open webpage screen
        toViewLifecyclePair(navigationMediator.webPageEvents).observeEvent { url ->
            requireActivity()
                .startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        // Open the next page's link: the home after a verified plate, the value proposition after a new account
        // (the compiled observer, UriOrSerialLambda kind 0, that no source line registered)
        toViewLifecyclePair(navigationMediator.nextPageEvents).observeEvent { uri ->
            appNavigationManager.navigate(requireActivity(), uri)
        }

        // Go back to the previous page
        toViewLifecyclePair(navigationMediator.backEvents).observeUnitEvent {
            // Works on childFragmentManager, so only this container's pages are popped, not the
            // activity's fragments.
            childFragmentManager.popBackStack()
        }

        // Show error dialog
        toViewLifecyclePair(navigationMediator.errorEvents).observeEvent { command ->
            command.message().showFromFragment(this@MfvContainerFragment, MFV_ERROR_DIALOG_ID)
        }

        // Close the caller screen
        toViewLifecyclePair(navigationMediator.closeEvents).observeUnitEvent {
            listener.finish()
        }

        // Close all activities of the task
        toViewLifecyclePair(navigationMediator.closeAllEvents).observeUnitEvent {
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity, not only the current screen.
            listener.finishAffinity()
        }

        // Perform the requested action
        toViewLifecyclePair(navigationMediator.actionEvents).observeEvent { value ->
            handleDeepLink(value)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The login page is added only on first creation. After recreation, the child fragment
        // manager restores the pages that were already shown.
        if (savedInstanceState == null) {
            openPage(
                MfvContainerIds.page,
                MfvLoginFragment()
                    .apply { arguments = bundleOf(ARG_MFV_INPUT_DATA to inputData) }
            )
        }
        // Handle back button events
        BackCallback {
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
            } else {
                listener.finish()
            }
        }.apply {
            // The fragment is the lifecycle owner, so the dispatcher drops the callback when the
            // fragment is destroyed. Being added later, it also takes precedence over callbacks
            // registered earlier.
            requireActivity().onBackPressedDispatcher.addCallback(this@MfvContainerFragment, this@apply)
            // Starts from the current count, so a restored fragment with pages on the stack begins
            // enabled. For example, a count of 2 enables the callback, while 0 disables it and
            // back falls through to earlier callbacks or the activity.
            isEnabled = childFragmentManager.backStackEntryCount > 0
            // Keep the callback enabled only while nested pages are on the back stack
            val backStackChangeListener = BackStackChangeListener(
                { backStackEntryCount -> this@apply.isEnabled = backStackEntryCount > 0 },
                this@MfvContainerFragment
            )
            // Each back stack change updates isEnabled: a transaction that adds an entry raises
            // the count from 0 to 1 and turns the callback on, and popping back to 0 turns it off.
            childFragmentManager.addOnBackStackChangedListener(backStackChangeListener)
            // BackStackObserver receives the same listener instance that was added above and ties
            // it to the view lifecycle.
            this@MfvContainerFragment.viewLifecycleOwner.lifecycle.addObserver(
                BackStackObserver(this@MfvContainerFragment, backStackChangeListener)
            )
        }
    }

    override fun onDialogResult(dialogData: Bundle?, dialogId: String) {
        super.onDialogResult(dialogData, dialogId)
        when (dialogId) {
            // Any result from the error dialog, whichever button was pressed, finishes the host
            // activity directly instead of going through the listener.
            MFV_ERROR_DIALOG_ID -> requireActivity().finish()
            else -> error("Unexpected dialog listener id: $dialogId")
        }
    }

    // Finish listener
    interface FinishListener {
        fun finish()
        fun finishAffinity()
    }
}
