package unnamed

/**
 * The allowed range's minimum in milliseconds; 0 until the range is loaded.
 */
fun UiStateProvider.getMinDuration(): Long = (state.value as? DataLoadState.Data)?.min ?: 0L

/**
 * The allowed range's maximum in milliseconds; until the range is loaded, 365 days (the bound the
 * allowed-duration handlers fall back to).
 */
fun UiStateProvider.getMaxDuration(): Long = (state.value as? DataLoadState.Data)?.max ?: 31_536_000_000L
