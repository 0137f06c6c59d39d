package unnamed

import net.quarotro.android.parkingrepo.ErrorDialogType

/**
 * A parking error as shown to the driver: the dialog it opens and its message.
 */
data class ErrorData(
    val errorDialogType: ErrorDialogType,
    val message: String,
)
