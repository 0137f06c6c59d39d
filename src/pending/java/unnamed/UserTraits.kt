package unnamed

/**
 * Each subtype fixes the analytics properties it reports, built once at construction.
 */
sealed class UserTraits(
    val traits: List<AnalyticsParam>,
) {
    /**
     * Reports both connection flags together, even when false.
     */
    data class ParkingUserTypesConnected(
        val privateParkingUserConnected: Boolean,
        val corporateParkingUserConnected: Boolean,
    ) : UserTraits(
        traits = listOf(
            AnalyticsParam.AnalyticsBooleanProperty("Private", privateParkingUserConnected),
            AnalyticsParam.AnalyticsBooleanProperty("Corporate", corporateParkingUserConnected),
        )
    )

    data class UserSsoId(
        val ssoId: String,
    ) : UserTraits(
        traits = listOf(
            AnalyticsParam.StringProperty("SSO_ID", ssoId),
        ),
    )
}
