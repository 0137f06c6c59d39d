/*
 * A Runnable whose work depends on mode, which is set by the constructor used. Mode 0 carries a
 * camera callback and mode 1 carries a JSONException from credential creation. Both are stored in
 * target and cast back in run.
 */
package unnamed

import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import kotlin.jvm.internal.Intrinsics
import org.json.JSONException

class TaskRunner : Runnable {
    // 0: camera state callback, 1: credential creation failure
    val mode: Int
    val target: Any

    constructor(callback: Camera2CameraImpl.e.a) {
        mode = 0
        target = callback
    }

    constructor(controller: CredentialProviderCreatePublicKeyCredentialController, exception: JSONException) {
        mode = 1
        target = exception
    }

    override fun run() {
        // Any mode other than 0 takes the else branch.
        when (mode) {
            0 -> {
                val callback = target as Camera2CameraImpl.e.a
                // getAndSet(true) lets only the first run go on to execute the new task; later
                // runs do nothing.
                if (!callback.b.getAndSet(true)) {
                    callback.`this$1`.`this$0`.c.execute(androidx.camera.camera2.internal.j(callback))
                }
            }
            else -> {
                val exception: Throwable = target as JSONException
                CredentialProviderCreatePublicKeyCredentialController.i
                Intrinsics.throwUninitializedPropertyAccessException("callback")
                val message = exception.message
                // A null or empty message falls back to the fixed "Unknown error" text.
                if (message != null && message.length > 0) {
                    CreatePublicKeyCredentialDomException(EncodingDomError(), message)
                } else {
                    CreatePublicKeyCredentialDomException(EncodingDomError(), "Unknown error")
                }
                throw NullPointerException()
            }
        }
    }
}
