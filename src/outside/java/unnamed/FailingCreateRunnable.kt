package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import kotlin.jvm.internal.Intrinsics

/**
 * Reports a selector launch failure from a runnable.
 */
class FailingCreateRunnable : Runnable {
    override fun run() {
        // Reads the controller's static field before the callback check.
        CredentialProviderCreatePasswordController.i
        // The callback is never set here, so this fails before the error below can be reported.
        Intrinsics.throwUninitializedPropertyAccessException("callback")
        // Unreachable, because the preceding call always throws.
        throw CreateCredentialUnknownException(
            "Failed to launch the selector UI. Hint: " +
                    "ensure the `context` parameter is an Activity-based context."
        )
    }
}
