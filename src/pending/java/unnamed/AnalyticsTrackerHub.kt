package unnamed

import kotlin.reflect.KClass

/**
 * Keeps the current properties in atomic maps keyed by class, so each class holds at most one
 * value. Every change is forwarded to all clients.
 */
class AnalyticsTrackerHub(
    vararg val trackerClients: TrackerClient,
) : AnalyticsTracker, DelegatingTracker {

    val staticProperties = TracedAtomicValue(emptyMap<KClass<out StaticProperty>, StaticProperty>(), AtomicTrace.None)
    val userProperties = TracedAtomicValue(emptyMap<KClass<out UserProperty>, UserProperty>(), AtomicTrace.None)

    /**
     * Retries until no concurrent update slips in between read and write. Removing an absent class
     * succeeds without notifying anyone.
     */
    override fun removeStaticProperty(clazz: KClass<out StaticProperty>) {
        var properties: Map<KClass<out StaticProperty>, StaticProperty>
        do {
            properties = staticProperties.value
        } while (!staticProperties.compareAndSet(properties, properties - clazz))
        // Notify with the property as it was before the removal.
        properties[clazz]?.let { removedProperty ->
            trackerClients.forEach { it.removeStaticProperty(removedProperty) }
        }
    }

    /**
     * A property of an already present class replaces the old one. Clients are told even when the
     * value is unchanged.
     */
    override fun setStaticProperty(staticProperty: StaticProperty) {
        var properties: Map<KClass<out StaticProperty>, StaticProperty>
        do {
            properties = staticProperties.value
        } while (!staticProperties.compareAndSet(properties, properties + (staticProperty::class to staticProperty)))

        trackerClients.forEach { it.setStaticProperty(staticProperty) }
    }

    /**
     * Takes one snapshot per map, so every client sees the same properties for this event even if
     * they change concurrently.
     */
    override fun track(event: ConfigSection) {
        StaticProperties(staticProperties.value.values.toList()).let { staticProps ->
            UserProperties(userProperties.value.values.toList()).let { userProps ->
                trackerClients.forEach { it.track(event, staticProps, userProps) }
            }
        }
    }

    override fun removeUserProperty(clazz: KClass<out UserProperty>) {
        var properties: Map<KClass<out UserProperty>, UserProperty>
        do {
            properties = userProperties.value
        } while (!userProperties.compareAndSet(properties, properties - clazz))
        // Notify with the property as it was before the removal.
        properties[clazz]?.let { removedProperty ->
            trackerClients.forEach { it.removeUserProperty(removedProperty) }
        }
    }

    override fun setUserProperty(userProperty: UserProperty) {
        var properties: Map<KClass<out UserProperty>, UserProperty>
        do {
            properties = userProperties.value
        } while (!userProperties.compareAndSet(properties, properties + (userProperty::class to userProperty)))

        trackerClients.forEach { it.setUserProperty(userProperty) }
    }
}
