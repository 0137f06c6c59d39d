package unnamed

import com.launchdarkly.sdk.LDContext
import kotlinx.collections.immutable.ImmutableList

/**
 * Source of LaunchDarkly evaluation contexts: the default one, a user's, or a channel's.
 */
interface LaunchDarklyContextProvider {
    fun buildChannelContext(
        channel: String,
        expireDate: String
    ): LDContext

    fun buildUserContext(
        userId: String,
        packageNamesList: ImmutableList<String>,
        packageCityList: ImmutableList<Long>,
        country: String
    ): LDContext

    fun buildDefaultContext(): LDContext

    /**
     * Nullable, unlike buildDefaultContext(); callers must handle absence.
     */
    fun getCurrentContext(): LDContext?

    fun attributes(): Map<String, String>

    fun buildChannelOnly(channel: String): LDContext
}
