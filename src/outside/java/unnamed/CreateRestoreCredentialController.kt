/*
 * Declares a controller that extends CredentialProviderController with five fixed type arguments
 * and passes the Context to the superclass constructor. It adds no members of its own.
 */
package unnamed

import android.content.Context
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.CredentialProviderController
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest

class CreateRestoreCredentialController(context: Context) : CredentialProviderController<EmptyRequestSubclass, CreateRestoreCredentialRequest, Any, AbstractBinaryEncoder, CreateCredentialException>(context) {
}
