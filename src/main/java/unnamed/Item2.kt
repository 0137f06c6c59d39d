package unnamed

/**
 * One duration in the buy-time chooser (declared nowhere; written from DurationItemsViewModel, which builds one per
 * fixed-time entry, or one for a policy's whole length): its duration in milliseconds (the key a pick is matched
 * back to its entry by), its text and its description.
 */
data class Item2(
    val durationMillis: Long,
    val text: String,
    val description: String?,
)
