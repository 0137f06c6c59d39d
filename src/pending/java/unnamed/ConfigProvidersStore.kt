package unnamed

import kotlin.text.StringsKt

/**
 * Merges an ordered list of providers into one store: reads come from the provider with the lowest
 * size() that holds the key, and writes fan out to every provider that accepts them.
 */
class ConfigProvidersStore(
    providers: ProviderList,
) : KeyValueStore {

    val providers: PersistentList<AreaListingSource> = providers

    // Provider with the lowest priority value among those holding the field.
    private fun getChainHead(field: TrackedEventSink): AreaListingSource? =
        providers.filter { it.hasEntry(field) }.minByOrNull { it.size() }

    private fun getResolvedOverrideProvider(feature: AnalyticsEvent): RemoteConfigProvider? {
        // Providers are checked in ascending size() order, so the first enabled one wins; if that
        // winner is not a RemoteConfigProvider the result is null rather than a later remote
        // match.
        val weightedCandidates = providers
            .sortedWith(PriorityComparator())
            .find { it.isEnabled(feature) }
            ?: return null
        return if (weightedCandidates is RemoteConfigProvider) weightedCandidates else null
    }

    /**
     * With no remote winner, the flag is a fixed state built from hasFlag, so it does not update
     * on later changes.
     */
    override fun observeFlag(featureFlag: AnalyticsEvent): ValueHolder9<Boolean> =
        getResolvedOverrideProvider(featureFlag)?.observeFlag(featureFlag)
            ?: StateFlowHelper.createStateFlow(hasFlag(featureFlag))

    override fun setEnabled(
        featureFlag: AnalyticsEvent,
        value: Boolean,
    ) {
        providers
            .filterIsInstance<MutableConfigProvider>()
            .forEach { provider: MutableConfigProvider ->
                provider.setEnabled(featureFlag, value)
            }
    }

    /**
     * False both when no provider enables the feature and when the chosen one reports it as not
     * selectable.
     */
    override fun hasFlag(feature: ConfigEntry): Boolean {
        return providers
            .filter { it.isEnabled(feature) }
            .minByOrNull { it.size() }
            ?.isSelectable(feature) ?: false
    }

    @Throws(InterruptedException::class)
    override fun fetchString(providerName: String): String? {
        // Matches a provider by its runtime simple class name, so renaming a provider class
        // changes what a given name finds; null when nothing matches.
        val target = providers
            .filterIsInstance<RemoteConfigProvider>()
            .find { StringsKt.r(it.javaClass.simpleName, providerName) }
        return target?.isActive()
    }

    override fun putString(
        channel: String,
        expireDate: String,
    ) {
        providers
            .filterIsInstance<RemoteConfigProvider>()
            .forEach { provider: RemoteConfigProvider ->
                provider.putString(channel, expireDate)
            }
    }

    override fun removeKey(channel: String) {
        providers
            .filterIsInstance<RemoteConfigProvider>()
            .forEach { provider: RemoteConfigProvider ->
                provider.removeKey(channel)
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
            .forEach { it.clearAll() }
    }

    /**
     * Each fold step discards the accumulator, so the result is only the last remote provider's
     * entries, not a merge; with no remote providers it is empty.
     */
    override fun getAllEntries(): Map<String, String> {
        return providers
            .filterIsInstance<RemoteConfigProvider>()
            .fold(emptyMap()) { _, provider ->
                provider.getAllEntries()
            }
    }

    /**
     * True if any mutable provider currently holds at least one override.
     */
    override fun isActive(): Boolean =
        providers
            .filterIsInstance<MutableConfigProvider>()
            .any { provider: MutableConfigProvider ->
                provider.overrideCount() > 0
            }

    override fun getIndexMap(): HashMap<Int, String> {
        val map = HashMap<Int, String>()
        for (provider in providers) {
            // Keys are size() values, so two providers with the same size keep only the later
            // one's name.
            val name = provider.javaClass.simpleName.replace("ConfigProvider", "")
            map[provider.size()] = name
        }
        return map
    }

    /**
     * Same lookup as resolveValue, but yields null instead of a default.
     */
    override fun findValue(field: TrackedEventSink): String? =
        getChainHead(field)?.keyOf(field)

    override fun putValue(
        field: TrackedEventSink,
        value: String,
    ) {
        providers
            .filterIsInstance<MutableConfigProvider>()
            .forEach { it.putValue(field, value) }
    }

    override fun saveList(
        field: RouteMarker,
        value: List<String>,
    ) {
        providers
            .filterIsInstance<MutableConfigProvider>()
            .forEach { it.saveList(field, value) }
    }

    // A missing or zero count from the chosen provider falls back to 2.
    override fun getCount(field: IntFlag): Int =
        providers
            .filter { it.isVisible(field) }
            .minByOrNull { it.size() }
            ?.indexOf(field)
            ?.takeIf { it != 0 } ?: 2

    override fun setCount(field: IntFlag, value: Int) {
        providers
            .filterIsInstance<MutableConfigProvider>()
            .forEach { it.setCount(field, value) }
    }

    override fun resolveValue(
        field: TrackedEventSink,
        default: String,
    ): String = getChainHead(field)?.keyOf(field) ?: default

    override fun storeCachedValues(
        ssoId: String,
        productPackages: PersistentList<String>,
        productPackageIds: PersistentList<Long>,
        marketCountry: String,
    ) {
        providers
            .filterIsInstance<RemoteConfigProvider>()
            .forEach { provider: RemoteConfigProvider ->
                provider.storeCachedValues(
                    ssoId,
                    productPackages,
                    productPackageIds,
                    marketCountry,
                )
            }
    }

    /**
     * Orders by size() ascending, the same ranking that minByOrNull { it.size() } uses elsewhere.
     */
    private class PriorityComparator : Comparator<AreaListingSource> {
        override fun compare(first: AreaListingSource, second: AreaListingSource): Int {
            return first.size().compareTo(second.size())
        }
    }
}
