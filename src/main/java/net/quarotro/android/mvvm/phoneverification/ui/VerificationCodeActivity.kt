/*
 * Deep-link screen for entering a phone verification code, which picks one of two UIs from the
 * view model's composeEnabled flag: a Compose screen, or a data-binding layout hosting
 * LegacyVerificationCodeFragment. onCreate copies the phone details from the intent extras into
 * the view model's pinState and formState before either UI is built. An SMS Retriever broadcast
 * receiver is registered in onPostResume and unregistered in onPause. When a message arrives, it
 * pulls the code out with pinState's regex, fills it in and notifies the view model. In Compose
 * mode, view-state changes reach VerificationResultHandler through ChangeObserver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.mvvm.phoneverification.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import com.airbnb.deeplinkdispatch.DeepLink
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import kotlin.jvm.internal.FunctionAdapter
import net.quarotro.android.epclient.web.data.phoneverification.OtpMethodType
import net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment
import net.quarotro.android.phoneverification.legacy.ui.LegacyVerificationCodeViewState
import unnamed.DepthInjectable
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import unnamed.ContainerFragmentBase
import androidx.databinding.DataBindingUtil
import unnamed.HiltComponentActivity2
import unnamed.KeyValueStore
import unnamed.KeyValueStore2
import unnamed.R
import unnamed.LegacyVerificationCodeViewData
import unnamed.Logger2
import androidx.lifecycle.Observer
import unnamed.ParkingVerificationCodeViewModel

import unnamed.VerificationCodeContent
import unnamed.VerificationCodeShownEvent
import unnamed.VerificationResultHandler

@DeepLink("quarotro://navigate/to/verification/code")
public open class VerificationCodeActivity : HiltComponentActivity2() {

    /**
     * Assigned only in the legacy branch of onCreate, so reading it in Compose mode throws because
     * it was never initialized; the same holds for verificationCodeFragment.
     */
    lateinit var bindings: ContainerFragmentBase
    lateinit var composeHelper: KeyValueStore
    lateinit var verificationCodeFragment: Fragment
    lateinit var navigator: DepthInjectable
    lateinit var dialogHelper: KeyValueStore2

    val viewModel: ParkingVerificationCodeViewModel by viewModels()

    /**
     * A status code of 0 (success) means the SMS text is in the extras. Any other status, or no
     * status at all, restarts the retriever so that a later message can still be caught.
     */
    val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
                val extras = intent.extras
                if (extras != null) {
                    val status = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? Status
                    if (status != null && status.statusCode == 0) {
                        val message = extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") as String
                        val pinState = viewModel.pinState
                        // Only the first regex match is used; with no match, autoFilled and the
                        // code keep their previous values.
                        pinState.codeRegex.find(message)?.value?.let { code ->
                            pinState.autoFilled = true
                            pinState.verificationCode = code
                        }
                        // Compose mode submits at once with whatever code pinState now holds,
                        // while the legacy UI only receives the PIN_CODE_RECEIVED view state
                        // below.
                        if (viewModel.composeEnabled.value) {
                            viewModel.submitCode(pinState.verificationCode)
                        }
                        viewModel.postViewState(
                            LegacyVerificationCodeViewData(LegacyVerificationCodeViewState.PIN_CODE_RECEIVED)
                        )
                        // Returning here skips the restart below, so after a successful read this
                        // receiver does not start the retriever again.
                        return
                    }
                    // The code could not be read, so start listening for the SMS again
                    val client = SmsRetriever.getClient(this@VerificationCodeActivity)
                    client.startSmsRetriever()
                }
            }
        }
    }

    /**
     * Adapts VerificationResultHandler to a LiveData observer; equality and hash follow the
     * wrapped handler, so two wrappers around the same handler compare equal.
     */
    class ChangeObserver(val function: VerificationResultHandler) : Observer<Any?>, FunctionAdapter {

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.getFunctionDelegate()
            }
            return false
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun hashCode(): Int {
            return function.hashCode()
        }

        /**
         * Every emitted value must be a LegacyVerificationCodeViewData, or the cast throws.
         */
        override fun onChanged(value: Any?) {
            function.invoke(value as LegacyVerificationCodeViewData)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val containerObject = viewModel
        // Each extra is optional and read as a string; the two flags are parsed with toBoolean, so
        // only text equal to true, ignoring case, turns them on.
        val countryCode = intent.getStringExtra("params_country_code_prefix") ?: ""
        val phone = intent.getStringExtra("params_phone_number") ?: ""
        val isNewUser = intent.getStringExtra("params_is_new_user") ?: ""
        val countryIsoCode = intent.getStringExtra("params_country_iso") ?: ""
        val allowPassword = intent.getStringExtra("params_allow_password") ?: ""
        val iterator = containerObject.pinState
        iterator.countryPrefix = countryCode
        iterator.phone = phone
        iterator.newUser = isNewUser.toBoolean()
        iterator.countryCode = countryIsoCode
        iterator.allowPassword = allowPassword.toBoolean()
        // formState is replaced by a copy rather than changed in place, and phoneNumber joins
        // prefix and number with no separator, for example +1 and 5550100 give +15550100.
        containerObject.formState = containerObject.formState.copy(
            allowPassword = iterator.allowPassword,
            phoneNumber = countryCode + phone,
            isNewUser = isNewUser.toBoolean(),
        )
        // The UI choice is made here once per creation, while the SMS receiver checks the same
        // flag again for each message.
        if (viewModel.composeEnabled.value) {
            val tracker = viewModel.verificationCodeTracker
            val newUser = tracker.let { viewModel.pinState.newUser }
            tracker.analyticsRecorder.track(VerificationCodeShownEvent(newUser))
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val density = resources.displayMetrics.density
            // Narrow screens get a compact layout
            val rez = displayMetrics.widthPixels / density < 400.0f
            val content = VerificationCodeContent(this, rez)
            setContent { composableLambdaInstance(489381792, true, content).invoke(currentComposer, 0) }
            // Compose mode requests an SMS code itself on every creation, including recreation
            // after a configuration change.
            viewModel.requestVerificationCode(false, OtpMethodType.SMS)
            // The observation is bound to this activity's lifecycle, so updates stop once it is
            // destroyed.
            viewModel.viewStateLiveData.observe(this, ChangeObserver(VerificationResultHandler(this)))
        } else {
            bindings = DataBindingUtil.setContentView(this, R.layout.activity_verification_code) as ContainerFragmentBase
            bindings.setLifecycleOwner(this)
            // After recreation the FragmentManager has already restored the fragment under this
            // tag, so reusing it avoids adding a second copy to the container.
            val existingFragment = supportFragmentManager.findFragmentByTag("tag-verification-code-fragment")
            if (existingFragment != null) {
                verificationCodeFragment = existingFragment
            } else {
                verificationCodeFragment = LegacyVerificationCodeFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(bindings.container.id, verificationCodeFragment, "tag-verification-code-fragment")
                transaction.commit()
            }
        }
        // Touches are discarded while another window covers this content, so an overlay cannot
        // pass taps through to the code entry.
        findViewById<View>(android.R.id.content)!!.setFilterTouchesWhenObscured(true)
    }

    override fun onPause() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // and that case is logged instead of failing the pause.
        try {
            unregisterReceiver(smsReceiver)
        } catch (e: IllegalArgumentException) {
            Logger2.forest.errorThrowableMessage(e, null)
        }
        super.onPause()
    }

    /**
     * Registration pairs with the unregister in onPause, and SEND_PERMISSION limits delivery to
     * broadcasters that hold that permission.
     */
    override fun onPostResume() {
        super.onPostResume()
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // API 33 and above use the overload that also takes receiver flags.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, 2)
        } else {
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
        // Starting the retriever opens a listening window, and its result arrives as the
        // SMS_RETRIEVED broadcast handled by smsReceiver.
        val client = SmsRetriever.getClient(this)
        client.startSmsRetriever()
    }

    companion object {
        /** Static fields the compose content's lambdas read (the value is never used). */
        @JvmField
        val DEFAULT_INT: Int = 0

        /** The compose compiler's stability field of the class, which the screen's content reads. */
        @JvmField
        val stability: Int = 0
    }
}
