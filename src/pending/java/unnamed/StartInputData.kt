package unnamed

/**
 * Area number paired with its list of space identifiers.
 */
data class StartInputData(
    val parkingAreaNumber: String,
    val spaces: ItemList<String>,
)
