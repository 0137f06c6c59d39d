/*
 * Names the three screens that can be recorded as an origin, each carrying a readable screen
 * label.
 */
package net.quarotro.android.parking.flows.set.common.tracking

enum class AreaInfoOrigin(private val screen: String) {
    TIME_PICKER("Time Picker Screen"),
    PURCHASE_CONFIRMATION("Purchase Confirmation Screen"),
    ONGOING_PARKING("Ongoing Parking Screen"),
}
