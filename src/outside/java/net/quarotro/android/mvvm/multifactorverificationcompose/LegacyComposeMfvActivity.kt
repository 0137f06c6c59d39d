/*
 * Opens a Compose screen from a deep link. onCreate turns the link's string extras into an
 * MfvInputData, stores it back on the Intent under "ARG_MFV_COMPOSE_INPUT_DATA", and then sets
 * LegacyComposeMfvContent as the content. Events from the injected mediator open a URI, run a deep
 * link action, finish this activity or its affinity, or show an error dialog. Closing that dialog
 * is reported through onDialogResult and finishes the activity.
 */
package net.quarotro.android.mvvm.multifactorverificationcompose

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.airbnb.deeplinkdispatch.DeepLink
import javax.inject.Inject
import net.quarotro.android.mvp.fragments.MessageDialog
import net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.verification.VerificationViewModel
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.CreateNewAccountViewModel
import net.quarotro.android.mvvm.utils.ShowDialogCommand
import unnamed.DeepLinkDispatcher
import unnamed.InjectedComponentActivity
import unnamed.KeyValueStore
import unnamed.LegacyComposeMfvContent
import unnamed.MfvComposeViewModel
import unnamed.MfvErrorDialogFactory
import unnamed.MfvHostViewModel
import unnamed.FlowHandler
import unnamed.observeEvent
import unnamed.observeUnitEvent
import unnamed.toLifecyclePair

@Deprecated("the condition to show this screen is not active in app-bff/firebase")
@DeepLink(
    "quarotro://app/multiFactorVerificationCompose" +
            "?verificationAvailable={true}" +
            "&supportPhoneNumber={1234567890}" +
            "&pendingAccessToken={qwuihrjfkbkasueb}"
)
@SuppressLint("CommonBaseActivityFragmentDeprecation")
class LegacyComposeMfvActivity : InjectedComponentActivity(), MessageDialog.DialogListener {
    @Inject
    lateinit var mediator: CreateNewAccountViewModel

    @Inject
    lateinit var keyValueStore: KeyValueStore

    @Inject
    lateinit var deepLinkDispatcher: DeepLinkDispatcher

    /**
     * These are activity-scoped view models: by viewModels() creates each one lazily on first
     * access and keeps it across configuration changes.
     */
    private val profileViewModel: MfvComposeViewModel by viewModels()

    private val verificationViewModel: MfvHostViewModel by viewModels()

    @Suppress("MaxLineLength")
    private val composeViewModel: VerificationViewModel by viewModels()

    private val nextViewModel: FlowHandler by viewModels()

    /**
     * Only the error dialog reports back here, and any other origin throws IllegalStateException
     * via error().
     */
    override fun onDialogResult(resultData: Bundle?, origin: String) {
        super.onDialogResult(resultData, origin)
        when (origin) {
            MFV_ERROR_DIALOG_ID -> {
                finish()
            }

            else -> error("Unexpected dialog listener id: $origin")
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Suppress("MaxLineLength")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toLifecyclePair(mediator.shareUri).observeEvent { openAppHelpAndTipsUri(it) }
        toLifecyclePair(mediator.deepLinkEvent).observeEvent(::performAction)
        toLifecyclePair(mediator.closeEvents).observeUnitEvent(::finish)
        // finishAffinity also ends the activities below this one in the task that share its
        // affinity.
        toLifecyclePair(mediator.closeAllEvents).observeUnitEvent(::finishAffinity)
        toLifecyclePair(mediator.mfvErrorEvent).observeEvent(::showDialog)

        // deep link query parameters arrive as string extras
        val intent = intent
        // toBoolean() on a nullable String gives true only for "true", ignoring case, so a missing
        // extra or any other value gives false.
        val isVerificationAvailable = intent.extras?.getString("verificationAvailable").toBoolean()
        val supportPhoneNumber = intent.extras?.getString("supportPhoneNumber")
        val pendingAccessToken = intent.extras?.getString("pendingAccessToken")
        val argMfvData = MfvInputData(supportPhoneNumber, pendingAccessToken, isVerificationAvailable)
        // putExtra adds to and returns this same Intent, so setIntent keeps the original extras
        // alongside the parcelled MfvInputData.
        setIntent(intent.putExtra("ARG_MFV_COMPOSE_INPUT_DATA", argMfvData))

        setContent { LegacyComposeMfvContent() }
    }

    private fun showDialog(command: ShowDialogCommand) {
        // Showing the dialog under MFV_ERROR_DIALOG_ID routes its result to onDialogResult, which
        // finishes the activity.
        MfvErrorDialogFactory.create(command).let { dialog ->
            dialog.showFromActivity(this, MFV_ERROR_DIALOG_ID)
        }
    }

    companion object {
        private const val MFV_ERROR_DIALOG_ID = "mfv-error-dialog"
    }

    /**
     * Replaces the stored Intent so later getIntent calls see the newest extras. onCreate does not
     * run again here, so no new MfvInputData is built from them.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }
}
