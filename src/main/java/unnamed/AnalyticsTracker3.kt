/*
 * Declares the analytics operations an implementation provides: events with or without a JSON
 * payload, bare payloads, property maps, user properties, screens and flushing.
 */
package unnamed

import org.json.JSONObject

interface AnalyticsTracker3 {

    fun trackEvent(eventName: String)

    fun trackEventWithPayload(eventName: String, payload: JSONObject)

    fun trackPayload(payload: JSONObject)

    fun trackProperties(properties: LinkedHashMap<*, *>)

    fun flush()

    fun setUserProperty(key: String?, value: String)

    fun setValue(value: Any, key: String)

    fun trackScreen(screenName: String)

    fun unregisterProperty(key: String)
}
