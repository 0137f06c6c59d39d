/*
 * Lists where an invite-friends action started, each paired with a private tracking string.
 */
package net.quarotro.android.referral.tracking

enum class InviteFriendsType(private val trackingValue: String) {
    MENU("menu"),
    PARKINGSUMMARY("parking-summary"),
    DEEPLINK("deeplink");
}
