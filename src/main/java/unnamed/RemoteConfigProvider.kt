package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * A config source whose values come from a remote service for the context it is given (the user,
 * their product packages and market, or a channel).
 */
interface RemoteConfigProvider : AreaListingSource {
    /**
     * The flag's state, following changes that the service delivers.
     */
    fun listenToFeatureFlagChangesWithFlow(feature: AnalyticsEvent): StateFlow<Boolean>

    fun setChannelContext(channel: String, expireDate: String)

    fun setChannel(channel: String)

    val contextAttributes: Map<String, String>

    /**
     * Goes back to the default context.
     */
    fun refreshContext()

    /**
     * The current context as text; reading it may block until the context is available.
     */
    val userBody: String

    fun setUserContext(
        ssoId: String,
        productPackages: ImmutableList<String>,
        productPackageIds: ImmutableList<Long>,
        marketCountry: String,
    )
}
