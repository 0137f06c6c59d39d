package unnamed

import net.quarotro.android.mvp.fragments.MessageDialog

/**
 * Error dialogs that offer a retry: the message is the content, the positive button (retry)
 * reports onDialogResult and the negative button (cancel) reports onDialogConfirmed.
 */
object MessageDialogFactory {
    fun create(id: String, message: String): MessageDialog = MessageDialog.Builder(id).apply {
        content = message
        positiveButtonId = StringResourceIds.generic_retry
        negativeButtonId = StringResourceIds.generic_cancel
    }.build()
}
