package unnamed

/**
 * An alert the summary shows: its title and its message.
 */
data class UiAlertState(
    val title: String,
    val message: String,
)
