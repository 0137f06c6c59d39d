/*
 * Tracking listener whose four property callbacks do nothing by default. An implementer must
 * supply only onEventTracked, which gets the event with static and user properties.
 */
package unnamed

public interface StaticPropertyListener {
    public fun onPropertySet(staticProperty: UserTraits) {
    }

    public fun onPropertyUpdated(staticProperty: UserTraits) {
    }

    public fun onPropertyAdded(staticProperty: TrackingAttribute) {
    }

    public fun onPropertyRemoved(staticProperty: TrackingAttribute) {
    }

    public fun onEventTracked(
        event: ConfigSection,
        staticProperties: StaticProperties,
        userProperties: UserProperties,
    )
}
