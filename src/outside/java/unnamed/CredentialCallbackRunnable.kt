package unnamed

import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController

/**
 * Whatever thread runs this gets the exception; nothing here catches or reports it.
 */
class CredentialCallbackRunnable : Runnable {
    override fun run() {
        val i = CredentialProviderCreatePublicKeyCredentialController.i
        // The callback is never set at this point, so running always fails.
        throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
    }
}
