package unnamed

/**
 * Each subtype fixes the analytics properties it reports, built once at construction.
 */
sealed class UserTraits(
    val traits: List<EventProperty>,
) {
    /**
     * Reports both connection flags together, even when false.
     */
    data class ParkingUserTypesConnected(
        val privateParkingUserConnected: Boolean,
        val corporateParkingUserConnected: Boolean,
    ) : UserTraits(
        traits = listOf(
            EventProperty.BooleanAttributeValue("Private", privateParkingUserConnected),
            EventProperty.BooleanAttributeValue("Corporate", corporateParkingUserConnected),
        )
    )

    data class UserSsoId(
        val ssoId: String,
    ) : UserTraits(
        traits = listOf(
            EventProperty.StringAttributeValue("SSO_ID", ssoId),
        ),
    )
}
