/*
 * Signup welcome screen that hands its logic to a ParkingFlowViewModel made by an injected
 * factory. The view model is built in onAttach, the layout is inflated through data binding, and
 * onViewCreated starts the flow with two flags from the arguments. After that, onResume and
 * onPause start and pause it. The terms-accepted flag survives recreation through the saved-state
 * bundle. Dialog results come back by id, and the retry dialog re-runs the terms step. The
 * progress methods lock the submit button while work runs.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import net.quarotro.android.mvp.fragments.MessageDialog

class SignupWelcomeFragment :
    BaseFragment(),
    WelcomeScreenView,
    ViewScreen,
    FragmentVisibilityUtils.UnsavedChangesAware,
    MessageDialog.DialogListener {
    // region Inject
    @set:Inject
    internal lateinit var rxBus: RxBusHolder

    @set:Inject
    internal lateinit var presenterFactory: ParkingFlowViewModel.Factory

    @JvmField
    @Inject
    internal var localStorage: KeyValueStore2? = null

    @JvmField
    @Inject
    internal var phoneUserHelper: PhoneUserHelper? = null

    @JvmField
    @Inject
    internal var deepLinkDispatcher: DeepLinkDispatcher? = null
    // endregion

    public lateinit var presenter: ParkingFlowViewModel

    lateinit var bindings: FragmentSignupWelcomeBinding

    private var progressShowing = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // presenterFactory must already be injected here, or the lateinit read throws. Every later
        // lifecycle method reads presenter, so it has to exist before the view is created.
        presenter = presenterFactory.create(view = this)

        context.getColor(R.color.color_background_primary)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here (false), because the fragment manager adds it to the
        // container itself.
        bindings = DataBindingUtil.inflate<FragmentSignupWelcomeBinding>(
            inflater,
            SignupLayouts.fragment_signup_welcome,
            container,
            false,
            null
        )
        // Gives the binding a lifecycle owner so that observable values in the layout are
        // refreshed while the fragment is active.
        bindings.setLifecycleOwner(this)
        return bindings.getRoot()
    }

    /**
     * The arrays keep two slots each. onDestroyView releases every slot that is filled.
     */
    private val serviceHandles = arrayOfNulls<CustomTabsIntent>(2)
    private val serviceConnections = arrayOfNulls<CustomTabsHelper.Connection>(2)
    private val submitDialogId = "DIALOG_WELCOME_SUBMIT"
    private val retryDialogId = "DIALOG_WELCOME_RETRY"

    override fun onDestroyView() {
        // Each bound connection is unbound, then both slots are set to null, so a later
        // onDestroyView does not unbind the same connection again.
        for (i in serviceConnections.indices) {
            serviceConnections[i]?.let { serviceConnection ->
                requireContext().unbindService(serviceConnection)
            }
            serviceConnections[i] = null
            serviceHandles[i] = null
        }
        super.onDestroyView()
    }

    /**
     * A result for the submit dialog (the data-error dialog) is only logged. A result for the
     * retry dialog retries the terms step. Any other id is ignored.
     */
    override fun onDialogResult(extras: Bundle?, id: String) {
        if (submitDialogId == id) {
            Logger2.forest.infoMessage("do nothing")
        } else if (retryDialogId == id) {
            presenter.onTermsNextTapped()
        }
    }

    override fun showDataErrorDialog(message: String) {
        // This uses submitDialogId, so its result goes to the logging branch of onDialogResult.
        val dialog = MessageDialog.Builder(submitDialogId)
            .setTitle(CommonStrings.generic_data_error_title)
            .setMessage(message)
            .setPositiveButton(CommonStrings.generic_ok)
            .build()
        dialog.showFromFragment(fragment = this, "dialog-data-error")
    }

    override fun onDialogConfirmed(id: String) {
        if (retryDialogId == id) {
            Logger2.forest.infoMessage("user decide to give up")
        }
    }

    override fun onCheckedChanged(id: String, value: Boolean) {
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    // region MVP

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is read back in onViewStateRestored under the same key.
        outState.putBoolean("agreed-to-terms", presenter.isTermsAccepted)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // On first creation the bundle is null, so the presenter keeps its own default.
        if (savedInstanceState != null) {
            presenter.isTermsAccepted = savedInstanceState.getBoolean("agreed-to-terms")
        }
    }

    fun hideProgress() {
        bindings.submitButton.setEnabled(true)
        // Puts back the text scale that showProgress sets to 0.
        bindings.submitButton.setTextScaleX(1.0f)
        bindings.progress.setVisibility(View.GONE)
        progressShowing = false
    }

    fun showProgress() {
        // A repeated call is logged but still goes on, so the button stays disabled.
        if (progressShowing) {
            Logger2.forest.errorMessage("Progress already started. %s", "")
        }
        progressShowing = true
        bindings.submitButton.setEnabled(false)
        // A scale of 0 hides the label while the button keeps its size, and the spinner is shown
        // over it.
        bindings.submitButton.setTextScaleX(0.0f)
        bindings.progress.setVisibility(View.VISIBLE)
    }

    fun setContentVisible(visible: Boolean) {
        bindings.content.visibility = if (visible) View.VISIBLE else View.GONE
        // Gravity is only changed when the content is hidden. Showing the content again does not
        // reset it.
        if (!visible) {
            bindings.termsText.gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    fun showInfoText(html: String?) {
        bindings.infoText.visibility = View.VISIBLE
        bindings.infoLoading.visibility = View.GONE
        // A null or empty string shows the placeholder resource. Any other string is set as plain
        // text, not parsed.
        if (!TextUtils.isEmpty(html)) {
            bindings.infoText.text = html
        } else {
            bindings.infoText.text = getString(SignupStrings.price_info_placeholder)
        }
    }

    /**
     * This always returns false, so it never blocks leaving the screen. If the flow was started,
     * it first posts an exit event on the presenter's bus.
     */
    override fun hasUnsavedChanges(): Boolean {
        val presenter = presenter
        val wasStarted = presenter.wasStarted()
        if (wasStarted) {
            presenter.bus
                .setStyle(FrontLoadRegFlowUserExitEvent("Value Prop"))
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header resource is formatted with the app name as its argument.
        bindings.header.text =
            getString(SignupStrings.signup_welcome_header, getString(CommonStrings.app_name))

        // Without this movement method, links in the terms text would not respond to taps.
        bindings.termsText.movementMethod = LinkMovementMethod.getInstance()
        // Setup button.
        bindings.submitButton.setOnClickListener(CapturedClickListener(listener = this))


        val presenter = presenter
        // Bundle.getBoolean returns false for a missing key, so absent flags mean a plain entry.
        val regFlowFromFrontLoad = requireArgs().getBoolean("regFlowFromFrontLoad")
        val regFlowFromStartParking = requireArgs().getBoolean("regFlowFromStartParking")
        presenter.start(regFlowFromFrontLoad, regFlowFromStartParking)
    }
    // endregion
}
