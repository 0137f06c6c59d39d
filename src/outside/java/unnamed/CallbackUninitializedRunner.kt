package unnamed

import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController

/**
 * Each run always ends by throwing UninitializedPropertyAccessException.
 */
class CallbackUninitializedRunner : Runnable {
        override fun run() {
            // Reads a static field of the controller before failing on the unset callback.
            CredentialProviderCreatePublicKeyCredentialController.i
            throw UninitializedPropertyAccessException(
                "lateinit property callback has not been initialized"
            )
        }
    }
