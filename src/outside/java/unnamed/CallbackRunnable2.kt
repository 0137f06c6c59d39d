package unnamed

import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController

internal class CallbackRunnable2 : Runnable {
    /**
     * Always throws, so any code placed after the throw is unreachable and the read value is never
     * used.
     */
    override fun run() {
        val i = CredentialProviderCreatePasswordController.i
        // The callback is never initialized at this point
        throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
    }
}
