package unnamed

/**
 * View state of the enter-phone screen (EnterPhoneViewModel): the dial code shown before the
 * number, the number typed so far, and the logo and referral reward the screen shows.
 */
data class EnterPhoneState(
    val countryCodePrefix: String,
    val phone: String,
    val hasPhone: Boolean,
    val showLogo: Boolean = false,
    val referralReward: String? = null,
)
