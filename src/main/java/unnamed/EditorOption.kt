package unnamed

/** One option of the account details' editor: the value it holds (written from toAccountDetails, its one caller). */
data class EditorOption<out T>(
    val value: T,
)
