package unnamed

import com.launchdarkly.sdk.LDContext

/**
 * Source of LaunchDarkly evaluation contexts, anonymous or keyed.
 */
interface LaunchDarklyContextProvider {
    fun buildAnonymousContext(
        key: String,
        kind: String
    ): LDContext

    fun buildContext(
        key: String,
        stringValue: ValueWrapper<String>,
        longValue: ValueWrapper<Long>,
        kind: String
    ): LDContext

    fun getAnonymousContext(): LDContext

    /**
     * Nullable, unlike getAnonymousContext(); callers must handle absence.
     */
    fun getCurrentContext(): LDContext?

    fun getCustomAttributes(): Map<String, String>

    fun buildKeyContext(key: String): LDContext
}
