package unnamed

import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONException
import org.json.JSONObject

class MixpanelApiWrapper(val mixPanelApi: MixpanelAPI) : AnalyticsTracker3 {

    override fun trackScreen(string: String) {
        // Forwards the screen name to the API.
        mixPanelApi.track(string)
    }

    override fun unregisterProperty(key: String) {
        // Removes the super property that trackProperties registered under this key.
        mixPanelApi.unregisterSuperProperty(key)
    }

    override fun trackProperties(map: LinkedHashMap<*, *>) {
        // Nothing is sent when tracking is opted out.
        if (!mixPanelApi.hasOptedOutTracking()) {
            try {
                val json = JSONObject(map)
                mixPanelApi.registerSuperProperties(json)
            } catch (e: NullPointerException) {
            }

        }
    }

    override fun setUserProperty(value: String?, profileId: String) {
        if (!mixPanelApi.hasOptedOutTracking()) {
            var distinctId: String? = profileId
            // profileId is never null, so the fallback to the stored distinct id does not apply.
            distinctId = distinctId ?: mixPanelApi.distinctId

            // value!! throws when value is null; no alias is made when value already equals the
            // distinct id.
            if (!value!!.equals(distinctId)) {
                try {
                    val following = JSONObject()
                    following.put("alias", value)
                    following.put("distinct_id", distinctId)
                    mixPanelApi.track("\$create_alias", following)
                } catch (e: JSONException) {
                }

                // flush runs after the alias attempt even if building the JSON failed.
                mixPanelApi.flush()
            }
        }
    }

    override fun setValue(value: Any, key: String) {
        // The people object belongs to this API instance
        val mPeople = mixPanelApi.people
        if (!mixPanelApi.hasOptedOutTracking()) {
            try {
                // Builds a single-key object; People.set merges it into a copy of the device info
                // before sending it as $set.
                val json = JSONObject().put(key, value)
                mPeople.set(json)
            } catch (e: JSONException) {
            }

        }
    }

    override fun flush() {
        val peopleDistinctId = mixPanelApi.people.distinctId
        // Nothing is cleared when there is no people distinct id.
        if (peopleDistinctId != null) {
            // Clears the stored preferences, reloads properties and identities from the empty
            // store, drops the queued anonymous people updates, identifies with the new distinct
            // id (false) and flushes.
            mixPanelApi.reset()
        }
    }

    override fun trackEvent(mixpanelIdentifierFromSSOId: String) {

        // Passes the id with true, unlike the false used in flush.
        mixPanelApi.identify(mixpanelIdentifierFromSSOId, true)
    }

    override fun trackEventWithPayload(string: String, jsonObject: JSONObject ) {


        // Sends the named event with the payload.
        mixPanelApi.track(string, jsonObject)
    }

    override fun trackPayload(jsonObject: JSONObject) {

        // Sends the payload through registerSuperProperties, the same call trackProperties uses.
        mixPanelApi.registerSuperProperties(jsonObject)
    }
}
