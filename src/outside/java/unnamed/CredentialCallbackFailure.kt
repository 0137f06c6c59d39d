/*
 * A Runnable built from a create-public-key-credential controller and a Throwable. The constructor
 * keeps only the Throwable, and run reads its message.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import kotlin.jvm.internal.Intrinsics

internal class CredentialCallbackFailure(
    controller: CredentialProviderCreatePublicKeyCredentialController,
    private val e: Throwable,
) : Runnable {
    override fun run() {
        // The callback is never initialized here, so running this always fails.
        Intrinsics.throwUninitializedPropertyAccessException("callback")
        CreateCredentialUnknownException(errorMessage = e.message)
        throw NullPointerException()
    }
}
