/*
 * Pairs a text resource and a drawable resource with a click handler that returns an
 * EntryClickResult.
 */
package unnamed

class ClickableEntry(
    val textRes: Int,
    val drawableRes: Int,
    val onClick: () -> EntryClickResult,
)
