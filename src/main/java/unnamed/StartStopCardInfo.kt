/*
 * Exposes the optional end time, secondary label and timer text of a card.
 */
package unnamed

interface StartStopCardInfo {
    val endTime: String?

    val secondaryLabel: String?

    val timer: String?
}
