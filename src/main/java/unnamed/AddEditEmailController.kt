/*
 * Lets a screen read navigation state and an optional result, go back or open a URI, and act on
 * emails by id.
 */
package unnamed

import android.net.Uri
import net.quarotro.android.addeditemail.navigation.AddEditEmailResult

interface AddEditEmailController {
    val navigationState: NavRoutes4
    val result: AddEditEmailResult?

    fun goBack()
    fun navigateToUri(uri: Uri)
    fun deleteEmail(emailId: Long)
    fun setDefaultEmail(emailId: Long)
    fun verifyEmail(emailId: Long)
    fun isEmailEditable(): Boolean
}
