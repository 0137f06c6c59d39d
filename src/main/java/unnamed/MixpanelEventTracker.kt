/*
 * Forwards tracking attributes, user traits and events to an AnalyticsTracker3. Attribute kinds
 * that isTrackable accepts are registered with trackProperties when added and unregistered key by
 * key when removed. The other kinds are never registered but are folded into every event payload
 * in onEventTracked. Keys and event names all pass through one EventNameMapper, so registration
 * and removal use matching keys.
 */
package unnamed

import org.json.JSONObject

class MixpanelEventTracker(private val mixpanel: AnalyticsTracker3) : StaticPropertyListener {
    private val eventNameMapper = EventNameMapper()

    override fun onPropertyAdded(staticProperty: TrackingAttribute) {
        // The LinkedHashMap keeps attribute order, and if two pairs share a key, the later one
        // replaces the earlier.
        if (isTrackable(staticProperty)) {
            mixpanel.trackProperties(
                staticProperty.attributes.associateTo(LinkedHashMap()) {
                    toEventPair(it, eventNameMapper)
                }
            )
        }
    }

    override fun onPropertyRemoved(staticProperty: TrackingAttribute) {
        if (isTrackable(staticProperty)) {
            staticProperty.attributes.forEach {
                // Each attribute's super property is unregistered under the key it was added with.
                mixpanel.unregisterProperty(eventNameMapper(it.key))
            }
        }
    }

    override fun onPropertyUpdated(staticProperty: UserTraits) {
        // A ParkingUserTypes update does nothing; an SsoUserId update only flushes.
        when (staticProperty) {
            is UserTraits.ParkingUserTypes -> {

            }

            is UserTraits.SsoUserId -> mixpanel.flush()
        }
    }

    override fun onPropertySet(staticProperty: UserTraits) {
        when (staticProperty) {
            is UserTraits.ParkingUserTypes -> {
                mixpanel.setValue(staticProperty.privateUserConnected, "Private")
                mixpanel.setValue(staticProperty.corporateUserConnected, "Corporate")
            }

            is UserTraits.SsoUserId -> {
                // The same SSO id is stored under two keys, then an event whose name embeds the id
                // is tracked.
                mixpanel.setValue(staticProperty.ssoId, "\$braze_external_id")
                mixpanel.setValue(staticProperty.ssoId, "SSO_ID")
                mixpanel.trackEvent("ssoid-${staticProperty.ssoId}")
            }
        }
    }

    /**
     * This when is exhaustive over TrackingAttribute, so a new subtype won't compile until it is
     * classified here.
     */
    private fun isTrackable(staticProperty: TrackingAttribute) =
        when (staticProperty) {
            is TrackingAttribute.Session,
            is TrackingAttribute.DeviceInformation,
            is TrackingAttribute.Flags,
            is TrackingAttribute.ProductPackage,
            is TrackingAttribute.ApplicationName,
            is TrackingAttribute.InstallId -> true

            is TrackingAttribute.Experiments,
            is TrackingAttribute.TrackingSdkIdentifier -> false
        }

    override fun onEventTracked(
        event: ConfigSection,
        staticProperties: StaticProperties,
        userProperties: UserProperties
    ) {
        // Only non-trackable attributes (Experiments, TrackingSdkIdentifier) go into the payload,
        // because trackable ones were already passed to trackProperties in onPropertyAdded.
        val mappedProperties = staticProperties.staticProperties
            .filterNot(::isTrackable)
            .flatMap { staticProperty ->
                staticProperty.attributes.map {
                    toEventPair(it, eventNameMapper)
                }
            }.associate { it }

        val userMapped = event.properties()
            .values
            .map {
                toEventPair(it, eventNameMapper)
            }.toMap()

        // Map plus keeps the right-hand value on a key clash, so event properties override static
        // ones.
        mixpanel.trackEventWithPayload(
            eventName = eventNameMapper(event.name),
            payload = JSONObject(
                mappedProperties + userMapped
            )
        )
    }
}
