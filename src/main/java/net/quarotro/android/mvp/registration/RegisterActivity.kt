/*
 * Hosts the registration screens and is reached through the deep links listed below. Flow
 * decisions go to a presenter, which is built from the injected factory in onCreate. onInit starts
 * the flow only on a fresh creation or when a new intent carries the deep-link flag. The presenter
 * is attached again on every post-resume and paused on every pause, and in-app messages are
 * registered only while the activity is resumed. Screens are swapped into a single placeholder
 * container, and the dialog callbacks accept only one dialog id.
 */
package net.quarotro.android.mvp.registration

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.airbnb.deeplinkdispatch.DeepLink
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.quarotro.android.mvp.fragments.BaseErrorFragment
import net.quarotro.android.mvp.fragments.MessageDialog
import net.quarotro.android.mvp.registration.impl.RegisterActivityPresenter
import net.quarotro.android.payments.core.CallingOrigin
import androidx.activity.enableEdgeToEdge
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import unnamed.FragmentTransactions
import unnamed.HiltBaseActivity
import unnamed.KeyValueStore
import unnamed.R
import unnamed.PaymentRepository
import unnamed.PhoneUserHelper
import unnamed.RegistrationFlow
import unnamed.SignupWelcomeFragment
import unnamed.StringResourceIds
import unnamed.ViewIds2
import unnamed.Logger2

/**
 * Each URI template routes to this activity. The braced names mark the query values that the
 * deep-link library extracts from the link.
 */
@DeepLink(
    "quarotro://navigate/register?initiated-from-start-parking={startParkingWhenDone}&param-reg-flow-from-front-load={regFlowFromFrontLoad}",
    "quarotro://app/requestConsent",
    "quarotro://navigate/register/hidden",
    "quarotro://navigate/register/car?param-from-reg-flow={fromRegFlow}&param-reg-flow-from-front-load={regFlowFromFrontLoad}&from-start-parking-flow={fromStartParkingFlow}",
    "quarotro://app/addCarReg",
    "quarotro://app/addPaymentMethodReg",
    "quarotro://navigate/register/topup",
    "quarotro://navigate/register/regcomplete",
    "quarotro://navigate/register/skip",
    "quarotro://app/addPaymentMethod?param-unique-id={id}&param-is-private={isPrivate}&param-from-reg-flow={fromRegFlow}&param-reg-flow-from-front-load={regFlowFromFrontLoad}&param-is-not-enough-balance={isNotEnoughBalance}",
    "quarotro://navigate/register/mobilepay-subscription/error",
    "quarotro://navigate/register/mobilepay-subscription/accept"
)

@AndroidEntryPoint
// Activity handles profile status in reg flow and partly handles DeepLink.
class RegisterActivity : HiltBaseActivity(), RegistrationFlow, MessageDialog.DialogListener {

    @JvmField
    @Inject
    var injector: PhoneUserHelper? = null

    @JvmField
    @Inject
    var presenterFactory: RegisterActivityPresenter.Factory? = null
    /**
     * It is created in onCreate. Every later lifecycle callback dereferences it with !!, so none
     * of them may run before onCreate.
     */
    var presenter: RegisterActivityPresenter? = null

    @JvmField
    @Inject
    var paymentFlowNavigator: PaymentRepository? = null

    @JvmField
    @Inject
    var analyticsTracker: KeyValueStore? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // This must follow super.onCreate, because Hilt fills the injected fields there. Before
        // that, presenterFactory is still null and the !! would throw.
        presenter = presenterFactory!!.create(this)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_register)
        val content = findViewById<View>(android.R.id.content)!!
        // Touches are dropped while another window covers the content, so overlays cannot pass
        // taps through to the registration screens.
        content.setFilterTouchesWhenObscured(true)
        // This runs only on a fresh start. After recreation, the fragment manager restores the
        // shown fragments, so onInit is not repeated.
        if (savedInstanceState == null) {
            Logger2.forest.infoMessage("do menu items creation/lookup in background thread.")
            presenter!!.onInit(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only intents carrying the deep-link flag restart the flow. Other new intents leave the
        // current screen in place.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            presenter!!.onInit(intent)
        }
    }

    override fun onPause() {
        // This mirrors onPostResume in reverse order: in-app messages are unregistered first, then
        // the presenter is paused.
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
        presenter!!.onPause()
        super.onPause()
    }

    override fun onPostResume() {
        super.onPostResume()
        // This runs on every resume, not only once, and pairs with presenter.onPause.
        presenter!!.onCreate(this)
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
    }

    override fun closeRegistration() {
        Logger2.forest.infoMessage("@@@@@@@@ finish register activity")
        finish()
    }

    /**
     * Back always ends the whole registration instead of popping fragments, even those added to
     * the back stack.
     */
    override fun onBackPressed() {
        closeRegistration()
    }

    fun showFragment(
        fragmentTag: String, baseErrorFragment: BaseErrorFragment,
        addToBackStack: Boolean
    ) {
        // The new fragment replaces whatever is in the placeholder. When addToBackStack is true,
        // the tag also names the back-stack entry. commit() is asynchronous, so the fragment is
        // not yet attached when this returns.
        supportFragmentManager.beginTransaction()
            .apply { FragmentTransactions.prepareTransaction(this) }
            .apply { replace(ViewIds2.fragment_placeholder, baseErrorFragment, fragmentTag) }
            .apply { if (addToBackStack) addToBackStack(fragmentTag) }
            .apply { commit() }
    }

    override fun showRegistrationFragment(
        regFlowFromFrontLoad: Boolean,
        regFlowFromStartParking: Boolean
    ) {
        // The welcome screen is never added to the back stack. Both flags are passed as arguments
        // under fixed keys.
        showFragment(
            getString(StringResourceIds.empty),
            SignupWelcomeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("regFlowFromFrontLoad", regFlowFromFrontLoad)
                    putBoolean("regFlowFromStartParking", regFlowFromStartParking)
                }
            },
            false
        )
    }

    /**
     * This chooses which OLD_FLOW string from the payment repository becomes the deep link:
     * getOriginText when MobilePay is available, getOriginLabel otherwise.
     */
    fun navigateOldFlow(isMobilePayAvailable: Boolean) {
        if (isMobilePayAvailable) {
            navigateToDeepLink(paymentFlowNavigator!!.getOriginText(CallingOrigin.OLD_FLOW))
        } else {
            navigateToDeepLink(paymentFlowNavigator!!.getOriginLabel(CallingOrigin.OLD_FLOW))
        }
    }

    override fun onCheckedChanged(id: String, isChecked: Boolean) {
        // Only the MobilePay subscription dialog is expected here, and any other id throws. A new
        // dialog that reports to this activity needs a case in all three callbacks.
        when (id) {
            "mobilepay_sub_dialog" -> Logger2.forest.infoMessage(
                "captured isChecked: %s",
                isChecked
            )

            else -> throw IllegalStateException(
                "Unexpected dialog listener id for register activity: $id"
            )
        }
    }

    /**
     * For this dialog, confirmation is only logged and changes no flow state.
     */
    override fun onDialogConfirmed(id: String) {
        when (id) {
            "mobilepay_sub_dialog" -> Logger2.forest.infoMessage("captured onCancel")
            else -> throw IllegalStateException(
                "Unexpected dialog listener id for register activity: $id"
            )
        }
    }

    /**
     * The result bundle is ignored; only the dialog id decides the outcome.
     */
    override fun onDialogResult(result: Bundle?, id: String) {
        when (id) {
            "mobilepay_sub_dialog" -> Logger2.forest.infoMessage("captured onSubmit")
            else -> throw IllegalStateException(
                "Unexpected dialog listener id for register activity: $id"
            )
        }
    }


}
