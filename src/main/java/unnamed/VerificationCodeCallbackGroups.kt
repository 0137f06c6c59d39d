package unnamed

import net.quarotro.android.epclient.web.data.phoneverification.OtpMethodType
import net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity

// The verification-code screen's callbacks as VerificationCodeContent builds them (activity, kind): in the app they
// are kinds of R8-merged lambda classes whose other kinds are library code, so only the activity's case is written
// here. Which class stands behind which name is a guess by the kind numbers and the function arity.

/** Resend by SMS (ActivityActionSupplier's activity kind): asks for a new code and records the resend tap. */
class ActivityCallbackGroup(val target: Any, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val activity = target as VerificationCodeActivity
        activity.viewModel.requestVerificationCode(true, OtpMethodType.SMS)
        activity.viewModel.verificationCodeTracker.analyticsRecorder.track(ResendSmsTappedEvent())
    }
}

/**
 * Help (ActionLambda19's activity kind): it dispatches ViewEvent(0) to the view model's actions, which neither
 * ViewEvent nor that dispatcher is declared for yet; nothing runs until they are.
 */
class ActivityActionGroup(val target: Any, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        target as VerificationCodeActivity
    }
}

/**
 * Voice call (MultiTaskFunction's activity kind, src/outside): asks for the code by a call; its UI event on the
 * tracker's channel (VerificationUiEvent(2)) waits for the channel, declared nowhere.
 */
class ActivityTaskGroup(val target: Any, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val activity = target as VerificationCodeActivity
        activity.viewModel.requestVerificationCode(true, OtpMethodType.CALLOUT)
    }
}

/**
 * Resend options (DeferredAction20's activity kind): posts ResendCodeOptionsScreenContent (src/outside) to the view
 * model's navigation events, declared nowhere; nothing runs.
 */
class ActivityRunnableGroup(val target: Any, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        target as VerificationCodeActivity
    }
}

/** A kind-3 callback no class in the tree holds the activity case of. */
class ActivityCommandGroup(val target: Any, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        target as VerificationCodeActivity
    }
}

/** A kind-1 one-argument callback no class in the tree holds the activity case of. */
class ActivityConsumerGroup(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        target as VerificationCodeActivity
    }
}

/** The code field's change (CallbackAdapter2's activity kind): the view model verifies six digits. */
class ActivityInputHandlerGroup(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        (target as VerificationCodeActivity).viewModel.onCodeChanged(value as String)
    }
}

/**
 * Feedback (SwitchedFunction02's activity kind): triggers SnackbarHapticEffects on the activity, declared nowhere;
 * nothing runs until it is.
 */
class ActivityEventGroup(val target: Any, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        target as VerificationCodeActivity
    }
}
