package unnamed

import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController

class CreatePasswordCallbackRunner : Runnable {
    override fun run() {
        // The callback is never set here, so this always throws; callers must not run it expecting
        // a result.
        CredentialProviderCreatePasswordController.i
        // The callback is never set at this point, so running always fails.
        throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
    }
}
