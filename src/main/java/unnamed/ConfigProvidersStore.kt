package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Merges an ordered list of providers into one store: reads come from the provider with the lowest
 * getSchemaVersion() that holds the key, and writes fan out to every provider that accepts them.
 */
class ConfigProvidersStore(
    providers: ProviderList,
) : KeyValueStore {

    val providers: PersistentList<AreaListingSource> = providers

    // Provider with the lowest priority value among those holding the field.
    private fun getChainHead(field: TrackedEventSink): AreaListingSource? =
        providers.filter { it.hasField(field) }.minByOrNull { it.getSchemaVersion() }

    private fun getResolvedOverrideProvider(feature: AnalyticsEvent): RemoteConfigProvider? {
        // Providers are checked in ascending getSchemaVersion() order, so the first that holds the
        // flag wins; if that winner is not a RemoteConfigProvider the result is null rather than a
        // later remote match.
        val weightedCandidates = providers
            .sortedWith(PriorityComparator())
            .find { it.hasFeature(feature) }
            ?: return null
        return if (weightedCandidates is RemoteConfigProvider) weightedCandidates else null
    }

    /**
     * With no remote winner, the flag is a fixed state built from hasFlag, so it does not update
     * on later changes.
     */
    override fun observeFlag(featureFlag: AnalyticsEvent): StateFlow<Boolean> =
        getResolvedOverrideProvider(featureFlag)?.listenToFeatureFlagChangesWithFlow(featureFlag)
            ?: MutableStateFlow(hasFlag(featureFlag))

    override fun setEnabled(
        featureFlag: AnalyticsEvent,
        value: Boolean,
    ) {
        providers
            .filterIsInstance<MutableConfigProvider>()
            .forEach { provider: MutableConfigProvider ->
                provider.setFeature(featureFlag, value)
            }
    }

    /**
     * False both when no provider holds the feature and when the chosen one reports it as not
     * enabled.
     */
    override fun hasFlag(feature: ConfigEntry): Boolean {
        return providers
            .filter { it.hasFeature(feature) }
            .minByOrNull { it.getSchemaVersion() }
            ?.isFeatureEnabled(feature) ?: false
    }

    @Throws(InterruptedException::class)
    override fun fetchString(providerName: String): String? {
        // Matches a provider by its runtime simple class name, so renaming a provider class
        // changes what a given name finds; null when nothing matches.
        val target = providers
            .filterIsInstance<RemoteConfigProvider>()
            .find { it.javaClass.simpleName == providerName }
        return target?.userBody
    }

    override fun putString(
        channel: String,
        expireDate: String,
    ) {
        providers
            .filterIsInstance<RemoteConfigProvider>()
            .forEach { provider: RemoteConfigProvider ->
                provider.setChannelContext(channel, expireDate)
            }
    }

    override fun removeKey(channel: String) {
        providers
            .filterIsInstance<RemoteConfigProvider>()
            .forEach { provider: RemoteConfigProvider ->
                provider.setChannel(channel)
            }
    }

    override fun reset() {
        providers
            .filterIsInstance<MutableConfigProvider>()
            .forEach { it.reset() }
    }

    override fun clearAll() {
        providers
            .filterIsInstance<RemoteConfigProvider>()
            .forEach { it.refreshContext() }
    }

    /**
     * Merges every remote provider's entries, a later provider's value winning on a shared key;
     * with no remote providers it is empty.
     */
    override fun getAllEntries(): Map<String, String> {
        return providers
            .filterIsInstance<RemoteConfigProvider>()
            .fold(emptyMap<String, String>()) { acc, provider ->
                acc + provider.contextAttributes
            }
    }

    /**
     * True if any mutable provider currently holds at least one override.
     */
    override fun isActive(): Boolean =
        providers
            .filterIsInstance<MutableConfigProvider>()
            .any { provider: MutableConfigProvider ->
                provider.getEntryCount() > 0
            }

    override fun getIndexMap(): HashMap<Int, String> {
        val map = HashMap<Int, String>()
        for (provider in providers) {
            // Keys are getSchemaVersion() values, so two providers with the same size keep only the later
            // one's name.
            val name = provider.javaClass.simpleName.replace("ConfigProvider", "")
            map[provider.getSchemaVersion()] = name
        }
        return map
    }

    /**
     * Same lookup as resolveValue, but yields null instead of a default.
     */
    override fun findValue(field: TrackedEventSink): String? =
        getChainHead(field)?.getStringField(field)

    override fun putValue(
        field: TrackedEventSink,
        value: String,
    ) {
        providers
            .filterIsInstance<MutableConfigProvider>()
            .forEach { it.setStringField(field, value) }
    }

    override fun saveList(
        field: RouteMarker,
        value: List<String>,
    ) {
        providers
            .filterIsInstance<MutableConfigProvider>()
            .forEach { it.setStringListField(field, value) }
    }

    // A missing or zero count from the chosen provider falls back to 2.
    override fun getCount(field: IntFlag): Int =
        providers
            .filter { it.hasField(field) }
            .minByOrNull { it.getSchemaVersion() }
            ?.getIntField(field)
            ?.takeIf { it != 0 } ?: 2

    override fun setCount(field: IntFlag, value: Int) {
        providers
            .filterIsInstance<MutableConfigProvider>()
            .forEach { it.setIntField(field, value) }
    }

    override fun resolveValue(
        field: TrackedEventSink,
        default: String,
    ): String = getChainHead(field)?.getStringField(field) ?: default

    override fun storeCachedValues(
        ssoId: String,
        productPackages: ImmutableList<String>,
        productPackageIds: ImmutableList<Long>,
        marketCountry: String,
    ) {
        providers
            .filterIsInstance<RemoteConfigProvider>()
            .forEach { provider: RemoteConfigProvider ->
                provider.setUserContext(
                    ssoId,
                    productPackages,
                    productPackageIds,
                    marketCountry,
                )
            }
    }

    /**
     * Orders by getSchemaVersion() ascending, the same ranking that minByOrNull { it.getSchemaVersion() }
     * uses elsewhere.
     */
    private class PriorityComparator : Comparator<AreaListingSource> {
        override fun compare(first: AreaListingSource, second: AreaListingSource): Int {
            return first.getSchemaVersion().compareTo(second.getSchemaVersion())
        }
    }
}
