/*
 * Declares a storage contract keyed both by plain strings and by typed keys: IntFlag counters,
 * AnalyticsEvent and ConfigEntry flags, TrackedEventSink values and RouteMarker lists.
 * AnalyticsEvent flags can also be read as a StateFlow, which always holds a current value for
 * collectors.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

public interface KeyValueStore {
    fun storeCachedValues(userId: String, activeProductPackages: ImmutableList<String>, activeProductPackageIds: ImmutableList<Long>, connectedAccountCountryCode: String)

    fun putString(channel: String, expireDate: String)

    fun getAllEntries(): Map<String, String>

    fun removeKey(channel: String)

    fun setCount(instance: IntFlag, count: Int)

    fun observeFlag(featureFlag: AnalyticsEvent): StateFlow<Boolean>

    fun getCount(field: IntFlag): Int

    fun hasFlag(feature: ConfigEntry): Boolean

    fun clearAll()

    fun setEnabled(event: AnalyticsEvent, enabled: Boolean)

    fun findValue(field: TrackedEventSink): String?

    fun putValue(instance: TrackedEventSink, value: String)

    fun reset()

    fun getIndexMap(): HashMap<Int, String>

    fun isActive(): Boolean

    fun saveList(instance: RouteMarker, list: List<String>)

    @Throws(InterruptedException::class)
    fun fetchString(providerName: String): String?

    fun resolveValue(field: TrackedEventSink, default: String): String
}
