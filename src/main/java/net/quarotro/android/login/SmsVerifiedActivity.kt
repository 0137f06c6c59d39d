/*
 * SMS login screen that requests a verification code for the presenter's phone number, swaps the
 * confirm-number panel for the code panel, then validates the entered pin and, on success, runs
 * the token and profile steps, broadcasts push-token registration and opens the next activity.
 * Every request runs through the presenter that presenterFactory builds in onCreate and is added
 * to its pendingRequests, which onPause clears. Launch intents and flagged new intents go into the
 * presenter's intentChannel, which a subscription made in onPostResume reads. A shared counter
 * keeps the progress overlay up and both buttons disabled while any request runs.
 */
package net.quarotro.android.login

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.app.TaskStackBuilder
import com.airbnb.deeplinkdispatch.DeepLink
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import net.quarotro.android.login.impl.SaveTokenAction
import net.quarotro.android.messages.PushTokenRegistrationBroadcastReceiver
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers as Rx2AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers as Rx2Schedulers
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.AutoLoginVerify
import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.epclient.web.data.SmsCodeRequest
import unnamed.GeneratedHiltActivityAlt
import unnamed.BaseInputBinding
import unnamed.BuildConfigChecker
import unnamed.ColorResources
import androidx.databinding.DataBindingUtil
import unnamed.DeepLinkDispatcher
import unnamed.EditTextLayoutBinding
import unnamed.FileSelectionListener
import unnamed.DepthInjectable
import unnamed.MessageView
import unnamed.SessionHandler
import unnamed.SmsLoginBinding
import unnamed.TextEditListener
import unnamed.Logger2

@Suppress("unused", "PropertyName")
class SmsVerifiedActivity : GeneratedHiltActivityAlt(), FileSelectionListener, TextEditListener, MessageView {

    /**
     * The presenter is created in [onCreate] by the [presenterFactory].
     */

    @JvmField
    var presenterFactory: SessionHandler.Factory? = null

    override fun onPinCodeChanged(pinCode: String) {
        if (presenter == null) {
            return
        }

        TextUtils.isEmpty(pinCode)
    }

    override fun hide() {
    }

    /**
     * Must be assigned before openNextActivity runs, or the lateinit read throws.
     */
    lateinit var depthInjectable: DepthInjectable

    /**
     * Read in onCreate after super.onCreate, so it must be assigned by then.
     */
    lateinit var appVersion: BuildConfigChecker

    lateinit var navigator: DeepLinkDispatcher

    /**
     * Nullable because presenterFactory may be null; every handler reaches it through ?. or a null
     * check, so without it the screen renders but sends no requests.
     */
    var presenter: SessionHandler? = null

    lateinit var bindings: SmsLoginBinding

    /**
     * Binding of the code-entry panel; null when the layout has no fragment_enter_code view, so
     * every use goes through ?.
     */
    private var codeFragment: BaseInputBinding? = null

    /**
     * Binding of the confirm-number panel, null when fragment_confirm_number is absent.
     */
    private var confirmNumberFragment: EditTextLayoutBinding? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = presenterFactory?.create(this)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_sms_login)
        bindings.bindState(this)
        // A missing id yields null here instead of throwing, because bind runs only inside let.
        confirmNumberFragment = findViewById<View>(R.id.fragment_confirm_number)?.let { DataBindingUtil.bind(it) }

        codeFragment = findViewById<View>(R.id.fragment_enter_code)?.let { DataBindingUtil.bind(it) }
        // Only the code panel receives bindState(this); the confirm-number binding does not.
        if (codeFragment != null) {
            codeFragment?.bindState(this)
        }

        bindings.logoView.contentDescription = getString(R.string.login_logo_description, getString(R.string.app_name))

        val progressBarColor = getColor(ColorResources.color_background_secondary)
        // SRC_IN replaces the spinner's pixels with the secondary background colour while keeping
        // its shape.
        bindings.progressBar.indeterminateDrawable.setColorFilter(progressBarColor, PorterDuff.Mode.SRC_IN)

        // Arguments go into app_version in this order: version name, version code, brand.
        bindings.versionText.text = getString(
            R.string.app_version,
            appVersion.repository.appVersionName,
            appVersion.repository.appVersionCode,
            appVersion.repository.getBrandName()
        )
        // Touches are discarded while another visible window covers this one; the !! throws if
        // there is no content view.
        findViewById<View>(android.R.id.content)!!.filterTouchesWhenObscured = true

        // Only on a fresh start: after recreation the presenter is not repopulated and the launch
        // intent is not pushed again.
        if (savedInstanceState == null) {
            presenter?.populate()
            // Queues the launch intent for the deep-link subscription that onPostResume creates
            // later in the lifecycle.
            presenter?.intentChannel?.setValue(intent)
        }
    }

    override fun bindTo(textView: TextView): Boolean {
        // Sends the text view's action through the same pin check and request as the done button.
        onDoneClicked(textView)

        return false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Intents without is_deep_link_flag set are dropped here; the channel subscription then
        // applies its own DeepLink.IS_DEEP_LINK check.
        val isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false)
        if (isDeepLink) {
            presenter?.intentChannel?.setValue(intent)
        }
    }

    override fun onPostResume() {
        super.onPostResume()

        // A new subscription is made on every resume: intents are checked on the io scheduler and
        // handled on the main thread, null or unflagged intents are filtered out, and errors go to
        // handleRequestError with true.
        presenter?.let { p ->
            p.waitList.add("state-deeplink",
                p.intentChannel.observeOn2(Schedulers.io())
                    .filter { it != null && it.getBooleanExtra(DeepLink.IS_DEEP_LINK, false) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ p.handleDeepLinkIntent(it!!) }, { p.handleRequestError(it, true) }))
        }
    }

    override fun onPause() {
        // Stops the waitList that onPostResume adds the deep-link subscription to.
        presenter?.let { s ->
            s.waitList.stop()
            // Clearing disposes every in-flight request; their doFinally blocks still run, so the
            // progress counter returns to zero.
            s.pendingRequests.clear()
        }

        super.onPause()
    }

    @Suppress("UNUSED_PARAMETER", "UnusedPrivateMember")
    fun onDoneClicked(view: View) {
        val pinTxt = codeFragment?.inputField?.text.toString()
        presenter?.let { p ->
            Logger2.forest.infoMessage("Try entered pin code")
            // Pins shorter than four characters are ignored with no request or message: "123"
            // returns here, "1234" goes on.
            if (TextUtils.isEmpty(pinTxt) || pinTxt.length < 4) {
                return
            }

            val verify = AutoLoginVerify().apply {
                // The token comes from the presenter model's pendingValue and the pin from the
                // code field.
                token = p.model.pendingValue
                pinCode = pinTxt
            }
            // Everything upstream of observeOn, including the error-bundle consumer, the body
            // cast, SaveTokenAction and reportProfileStatus, runs on the io scheduler;
            // reportProfileMetrics and the callbacks run on the main thread. A null body fails the
            // cast and takes the error path. doOnSubscribe fires when subscribe is called, and
            // doFinally fires on success, error or disposal, so every start is matched.
            p.interactor.authClient.validateCode(verify)
                .doOnNext(WebApiErrorException.createErrorBundle())
                .map { it.body() as LoginResponse }
                .subscribeOn(Rx2Schedulers.io())
                .doOnNext(SaveTokenAction(p)::invoke)
                .doOnNext { p.reportProfileStatus(it.status) }
                .observeOn(Rx2AndroidSchedulers.mainThread())
                .doOnSubscribe { startProgress() }
                .doFinally { finishProgress() }
                .doOnNext { p.reportProfileMetrics(it.status) }
                .subscribe({
                    // Push registration is broadcast before the next activity starts; both happen
                    // only after every doOnNext step has succeeded.
                    sendPushTokenRegistration()
                    openNextActivity()
                }, { p.handleRequestError(it, false) })
                .addTo(p.pendingRequests)
        }
    }

    @Suppress("UNUSED_PARAMETER", "UnusedPrivateMember")
    fun onNextClicked(view: View) {
        presenter?.let { p ->
            Logger2.forest.infoMessage("Jump to Next screen")
            // The request carries the model's phone and the ISO code of its nationality.
            val request = SmsCodeRequest().apply {
                phone = p.model.phone
                countryCode = p.model.nationality.iso
            }
            // Here the error-bundle consumer sits after observeOn, so it runs on the main thread;
            // on success the code panel replaces the confirm-number panel.
            p.interactor.authClient.requestVerifySms(request)
                .subscribeOn(Rx2Schedulers.io())
                .observeOn(Rx2AndroidSchedulers.mainThread())
                .doOnSubscribe { startProgress() }
                .doOnNext(WebApiErrorException.createErrorBundle())
                .doFinally { finishProgress() }
                .subscribe({ showCodeEntry() }, { p.handleRequestError(it, false) })
                .addTo(p.pendingRequests)
        }
    }

    // After the code was sent, the confirm-number panel gives way to the code panel.
    fun showCodeEntry() {
        confirmNumberFragment?.root?.visibility = View.GONE
        codeFragment?.root?.visibility = View.VISIBLE
        // Focus goes to the pin field so typing can start at once.
        codeFragment?.inputField?.requestFocus()
    }

    @Suppress("UNUSED_PARAMETER", "UnusedPrivateMember")
    fun onSkipClicked(view: View) {
    }

    /**
     * creates and opens the next activity
     */
    fun openNextActivity() {
        // The target comes from depthInjectable; this activity is not finished, so it stays on the
        // back stack.
        val intent = depthInjectable.createIntent(this)
        startActivity(intent)
    }

    fun startProgress() {
        // Counts overlapping requests: two starts give 2, and the overlay stays until both finish.
        progressCounter.incrementAndGet()

        bindings.nextButton.isEnabled = false
        bindings.doneButton.isEnabled = false
        bindings.progressOverlay.visibility = View.VISIBLE
    }

    fun finishProgress() {
        // Example: with 2 active, the first finish gives 1 and changes nothing; the second gives 0
        // and restores the UI.
        val activeCount = progressCounter.decrementAndGet()
        // A negative count means more finishes than starts; it is logged, then treated like zero
        // below.
        if (activeCount < 0) {
            Logger2.forest.debugMessage(
                "Wrong number of " +
                        "startProgress/finishProgress calls"
            )
        }
        if (activeCount <= 0) {
            bindings.progressOverlay.visibility = View.GONE

            bindings.nextButton.isEnabled = true
            bindings.doneButton.isEnabled = true
            // Resets a negative count so the next startProgress begins again from 1.
            progressCounter.set(0)
        }
    }

    /**
     * Declared after its users but initialised at construction, before onCreate can call either
     * method.
     */
    private val progressCounter = AtomicInteger()

    fun sendPushTokenRegistration() {
        // Explicit intent naming the app's own receiver class, so only that receiver gets it.
        val pushRegistration = Intent(this, PushTokenRegistrationBroadcastReceiver::class.java)
        this.sendBroadcast(pushRegistration)
    }

    object SmsVerificationDeepLinkHandler {
        /**
         * Builds the task stack for the sms login deep links.
         *
         * @see com.airbnb.deeplinkdispatch.DeepLink
         */
        @Keep
        @DeepLink("quarotro://navigate/login/sms?loginToken={token}", "quarotro://app/deepLinkLogin?loginToken={abc123}")
        @JvmStatic
        fun taskStackBuilderForDeeplink(context: Context): TaskStackBuilder {
            val intent = Intent(context, SmsVerifiedActivity::class.java)
            val taskStackBuilder = TaskStackBuilder.create(context)
            // The intent sets no extras of its own, and the stack holds only this activity.
            taskStackBuilder.addNextIntent(intent)
            return taskStackBuilder
        }
    }
}
