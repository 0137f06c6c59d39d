/*
 * When run, reports a failed public-key credential creation by passing a
 * CreatePublicKeyCredentialDomException wrapping UnknownCredentialException to callback. callback
 * must be assigned before run, otherwise the lateinit access throws.
 */
package unnamed

import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException

class FidoNullResponseRunnable : java.lang.Runnable {
    lateinit var callback: MyFido2ClientCallback
    override fun run() {
        callback.onError(
            CreatePublicKeyCredentialDomException(
                UnknownCredentialException(),
                "Upon handling create public key credential response, fido module giving null bytes indicating internal error"
            )
        )
    }

}
