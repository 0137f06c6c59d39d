package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import kotlin.jvm.internal.Intrinsics

class CredentialLaunchRunnable : Runnable {
    override fun run() {
        CredentialProviderCreatePublicKeyCredentialController.i
        // The callback property is never initialized here, so this always fails before the error is built.
        Intrinsics.throwUninitializedPropertyAccessException("callback")
        CreateCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.")
    }
}
