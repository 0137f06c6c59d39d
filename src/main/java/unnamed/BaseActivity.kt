/*
 * Supplies a deprecated abstract activity that adds toast, error-dialog and deep-link helpers to
 * BaseNavigationActivity and routes the FileSelectionListener and TextEditListener callbacks into
 * them. A file selection becomes a DeepLink2 built from the Uri and the activity's current intent,
 * which is handed to appNavigationManager. Text changes and selection changes both open the
 * data-error dialog. All dialogs it opens share dialogListener.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import net.quarotro.android.mvp.fragments.LegacyMessageDialog

@Deprecated(
    """Use composition instead of inheritance.
       Instead inject directly what you need, e.g. AppNavigationManager or  RuntimeConfiguration
       ReplaceWith: androidx.appcompat.app.AppCompatActivity#AppCompatActivity"""
)
abstract class BaseActivity : BaseNavigationActivity(), FileSelectionListener, TextEditListener {

    val dialogListener = LegacyMessageDialog.CAPTURING_LISTENER

    fun showToastRes(resourceId: Int) {
        Toast.makeText(this, resourceId, Toast.LENGTH_LONG).show()
    }

    /**
     * The false value is DeepLink2's third constructor argument, and the navigation itself is left
     * entirely to appNavigationManager.
     */
    fun handleDeeplink(deeplinkHelper: DeepLinkHandler2, deepLink: Uri) {
        if (deepLink != null) {
            val intentLink = DeepLink2(
                deepLink,
                intent,
                false
            )

            appNavigationManager.navigate(intentLink)

        }
    }

    fun showDataErrorDialog(message: String) {
        val dialog = LegacyMessageDialog()
        dialog.listener = dialogListener
        // The Bundle is set before any keys are written, so the nullable arguments check passes
        // and the keys below land in this Bundle.
        dialog.arguments = Bundle()
        val arguments = dialog.arguments
        if (arguments != null) {
            arguments.putInt("topic-id", StringResourceIds.generic_data_error_title)
            arguments.putInt("content-id", StringResourceIds.generic_data_error_description)
            arguments.putInt("positive-button-id", StringResourceIds.generic_ok)
            arguments.putInt("negative-button-id", 0)
            arguments.putInt("checked-id", 0)
            arguments.putBoolean("is-checked", false)
            arguments.putBoolean("negative-button-has-action", false)
        }
        // populateArgs adds the message to the same Bundle after the fixed ids are written, and
        // requireArguments cannot throw here because a Bundle was assigned above.
        LegacyMessageDialog.DialogArgs.populateArgs(dialog.requireArguments(), message)
        dialog.show(supportFragmentManager, "dialog-data-error")
    }

    override fun onFileSelected(deepLink: DeepLinkHandler2, uri: Uri) = handleDeeplink(deepLink, uri)

    override fun onTextChanged(newText: String) = showDataErrorDialog(newText)

    // Shows the text of a message resource the same way as a message.
    override fun onSelectionChanged(newStart: Int) = showDataErrorDialog(getString(newStart))

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

}
