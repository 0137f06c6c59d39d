/*
 * Keeps two atomic maps of properties keyed by each property's runtime class: one for static
 * attributes and one for user traits. Every change and every tracked event is passed to all
 * trackerClients, in array order. Setters and removers build a new immutable map and install it
 * with a compare-and-set retry loop, so concurrent writers do not overwrite each other's updates;
 * listeners are notified only after the swap. track snapshots both maps once and passes the same
 * snapshot to every client.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.atomicfu.TraceBase
import kotlinx.atomicfu.atomic

class AnalyticsTrackerHub(
    vararg val trackerClients: StaticPropertyListener,
) : AnalyticsTracker, DelegatingTracker {

    /**
     * Keyed by class, so setting a second property of the same class replaces the earlier one.
     */
    val staticProperties = atomic(emptyMap<KClass<out TrackingAttribute>, TrackingAttribute>(), TraceBase.None)
    val userProperties = atomic(emptyMap<KClass<out UserTraits>, UserTraits>(), TraceBase.None)

    override fun removeStaticProperty(clazz: KClass<out TrackingAttribute>) {
        var properties: Map<KClass<out TrackingAttribute>, TrackingAttribute>
        // Retries until no other thread changed the map between the read and the compare-and-set.
        // properties keeps the map from before the removal, so a class that was absent notifies no
        // one.
        do {
            properties = staticProperties.value
        } while (!staticProperties.compareAndSet(properties, properties - clazz))
        // Notify with the property as it was before the removal.
        properties[clazz]?.let { removedProperty ->
            trackerClients.forEach { it.onPropertyRemoved(removedProperty) }
        }
    }

    override fun setStaticProperty(staticProperty: TrackingAttribute) {
        var properties: Map<KClass<out TrackingAttribute>, TrackingAttribute>
        do {
            properties = staticProperties.value
        } while (!staticProperties.compareAndSet(properties, properties + (staticProperty::class to staticProperty)))

        trackerClients.forEach { it.onPropertyAdded(staticProperty) }
    }

    override fun track(event: ConfigSection) {
        // Both snapshots are taken before the first client runs, so all clients see the same
        // property lists even if properties change during delivery.
        StaticProperties(staticProperties.value.values.toList()).let { staticProps ->
            UserProperties(userProperties.value.values.toList()).let { userProps ->
                trackerClients.forEach { it.onEventTracked(event, staticProps, userProps) }
            }
        }
    }

    override fun removeUserProperty(clazz: KClass<out UserTraits>) {
        var properties: Map<KClass<out UserTraits>, UserTraits>
        do {
            properties = userProperties.value
        } while (!userProperties.compareAndSet(properties, properties - clazz))
        // Notify with the property as it was before the removal.
        properties[clazz]?.let { removedProperty ->
            trackerClients.forEach { it.onPropertyUpdated(removedProperty) }
        }
    }

    override fun setUserProperty(userProperty: UserTraits) {
        var properties: Map<KClass<out UserTraits>, UserTraits>
        do {
            properties = userProperties.value
        } while (!userProperties.compareAndSet(properties, properties + (userProperty::class to userProperty)))

        trackerClients.forEach { it.onPropertySet(userProperty) }
    }
}
