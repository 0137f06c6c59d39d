package unnamed

import android.content.SharedPreferences
import android.os.Message
import com.mixpanel.android.mpmetrics.AnalyticsMessages
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ExecutionException

class MixpanelApiWrapper(val mixPanelApi: MixpanelAPI) : AnalyticsTracker3 {

    override fun trackScreen(string: String) {
        // Forwards the screen name to the API.
        mixPanelApi.l(string)
    }

    override fun trackProperties(map: LinkedHashMap<String, Any>) {
        // Nothing is sent when f() is true.
        if (!mixPanelApi.f()) {
            try {
                val json = JSONObject(map)
                mixPanelApi.i(json)
            } catch (e: NullPointerException) {
            }

        }
    }

    override fun setUserProperty(value: String?, profileId: String) {
        if (!mixPanelApi.f()) {
            var distinctId: String? = profileId
            val identity = mixPanelApi.g
            // profileId is never null, so the fallback to the stored distinct id does not apply.
            distinctId = distinctId ?: identity.getDistinctId()

            // value!! throws when value is null; no alias is made when value already equals the
            // distinct id.
            if (!value!!.equals(distinctId)) {
                try {
                    val following = JSONObject()
                    following.put("alias", value)
                    following.put("distinct_id", distinctId)
                    mixPanelApi.j("\$create_alias", following)
                } catch (e: JSONException) {
                }

                // c() runs after the alias attempt even if building the JSON failed.
                mixPanelApi.c()
            }
        }
    }

    override fun setValue(value: Any, key: String) {
        // The people object belongs to this API instance
        val mPeople = mixPanelApi.f
        if (!mixPanelApi.f()) {
            try {
                // Builds a single-key object and then merges it into a copy of h before sending it
                // as $set.
                val json = JSONObject().put(key, value)
                // f() is checked again here inside the try.
                if (!mixPanelApi.f()) {
                    val message = JSONObject(mixPanelApi.h)
                    val itr = json.keys()

                    while (itr.hasNext()) {
                        val key = itr.next()
                        message.put(key, json.get(key))
                    }
                    MixpanelAPI.a(mixPanelApi, mPeople.c(message,
                            "\$set"))
                }
            } catch (e: JSONException) {
            }

        }
    }

    override fun flush() {
        val identity = mixPanelApi.g
        // Identities are loaded under the lock before peopleDistinctId is read, so a reader never
        // sees them half loaded.
        val peopleDistinctId = synchronized(identity) {
            if (!identity.identitiesLoaded) {
                identity.loadIdentities()
            }
            identity.peopleDistinctId
        }
        // Nothing is cleared when there is no people distinct id.
        if (peopleDistinctId != null) {
            val store = mixPanelApi.g
            synchronized(store) {
                try {
                    val editor = (store.storedPreferences.get() as SharedPreferences).edit()
                    // Clears all stored preferences and then reloads properties and identities
                    // from the empty store.
                    editor.clear()
                    editor.apply()
                    store.reloadProperties()
                    store.loadIdentities()
                } catch (e: ExecutionException) {
                    // Failures while reading preferences are rethrown unchecked, wrapping their
                    // cause.
                    throw RuntimeException(e.cause)
                } catch (e: InterruptedException) {
                    throw RuntimeException(e.cause)
                }
            }
            val messages = mixPanelApi.d()
            val description = AnalyticsMessages.MixpanelDescription(mixPanelApi.e)
            val message = Message.obtain()
            // The handler receives what = 7 together with the description.
            message.what = 7
            message.obj = description
            messages.b.b(message)
            // Passes the distinct id from the cleared store with false, then calls c().
            mixPanelApi.g(store.getDistinctId(), false)
            mixPanelApi.c()
        }
    }

    override fun trackEvent(mixpanelIdentifierFromSSOId: String) {

        // Passes the id with true, unlike the false used in flush.
        mixPanelApi.g(mixpanelIdentifierFromSSOId, true)
    }

    override fun trackEventWithPayload(string: String, jsonObject: JSONObject ) {


        // Sends the named event with the payload.
        mixPanelApi.j(string, jsonObject)
    }

    override fun trackPayload(jsonObject: JSONObject) {

        // Sends the payload through i(), the same call trackProperties uses.
        mixPanelApi.i(jsonObject)
    }
}
