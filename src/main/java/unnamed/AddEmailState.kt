package unnamed

/**
 * The summary's email-receipt dialog: whether the typed address is valid, whether the update is
 * running, whether the dialog shows and whether the last update failed.
 */
data class AddEmailState(
    val isEmailValid: Boolean = false,
    val isLoading: Boolean = false,
    val isDialogVisible: Boolean = false,
    val isError: Boolean = false,
)
