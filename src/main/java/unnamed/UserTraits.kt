/*
 * Analytics user traits. Each subclass turns its fields into a fixed list of analytics properties
 * and passes it to the base class.
 */
package unnamed

sealed class UserTraits(
    val traits: List<AnalyticsParam>,
) {
    /**
     * Produces two boolean properties, one for each connection type.
     */
    data class ParkingUserTypes(
        val privateUserConnected: Boolean,
        val corporateUserConnected: Boolean,
    ) : UserTraits(
        traits = listOf(
            AnalyticsParam.AnalyticsBooleanProperty("Private", privateUserConnected),
            AnalyticsParam.AnalyticsBooleanProperty("Corporate", corporateUserConnected),
        )
    )

    /**
     * Wraps the SSO identifier as one string property.
     */
    data class SsoUserId(
        val ssoId: String,
    ) : UserTraits(
        traits = listOf(
            AnalyticsParam.StringProperty("SSO_ID", ssoId),
        ),
    )
}
