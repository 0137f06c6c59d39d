/*
 * Names the content card placements, each carrying its string value.
 */
package net.quarotro.android.crm.contentcardfilters

enum class ContentCardPlacement(val value: String) {
    PLACEMENT_MAP("map"),
    PLACEMENT_INBOX("inbox"),
    PLACEMENT_PARKING_CONFIRMATION("parkingConfirmation")
}
