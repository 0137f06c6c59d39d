package us.mitavik.android.api.rest;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

import org.apache.http.impl.cookie.DateUtils;

import us.mitavik.api.rest.core.Conversation;
import us.mitavik.api.rest.core.RestCache;
import us.mitavik.api.rest.core.RestRequest;
import us.mitavik.api.rest.core.RestResponse;
import us.mitavik.api.rest.core.UserCredentials;
import us.mitavik.logging.DebugLogger;
import us.mitavik.pancake.Inject;
import us.mitavik.pancake.Pancake;

/**
 * <p>
 * A strategy for caching data from the REST API in the application's shared preferences.
 * </p>
 */
public class AndroidRestCache extends RestCache {

    @Inject private Context context = null;
    @Inject private DebugLogger logger = null;

    /**
     * Creates a new {@link AndroidRestCache} and injects its dependencies using {@link Pancake}.
     */
    public AndroidRestCache() {
        // Inject application context and logger.
        Pancake.inject(this);
    }

    private SharedPreferences getPreferences() {

        return context.getSharedPreferences("RestCache", 0);
    }

    @Override public UserCredentials getCachedUser() {

        SharedPreferences mPrefs = getPreferences();
        String username = mPrefs.getString("RESTCACHE_USERNAME", "");
        String password = mPrefs.getString("RESTCACHE_PASSWORD", "");

        if (username.equals("")) {
            return null;
        }

        return new UserCredentials(username, password);
    }

    @Override public void putCachedUser(UserCredentials credentials) {

        SharedPreferences mPrefs = getPreferences();
        SharedPreferences.Editor e = mPrefs.edit();
        e.putString("RESTCACHE_USERNAME", credentials.getUsername());

        if (!credentials.getPassword().equals("")) {

            e.putString("RESTCACHE_PASSWORD", credentials.getPassword());
        }

        e.commit();
    }

    @Override public void putExternalTimestamp(Class clazz, long timestamp) {

        SharedPreferences mPrefs = getPreferences();
        SharedPreferences.Editor e = mPrefs.edit();
        e.putLong(getLookupPrefix(clazz) + "RESTCACHE_EXTERNAL_TIMESTAMP", timestamp);
        e.commit();
    }

    @Override public void clearCache() {

        getPreferences().edit().clear().commit();
    }

    private String getLookupPrefix(Conversation c) {

        return getLookupPrefix(c.getClass());
    }

    private String getLookupPrefix(Class<? extends Conversation> clazz) {

        return "RESTCACHE_" + clazz.getSimpleName() + "_";
    }

    @Override public void cacheResponse(Conversation c, RestResponse rr) {

        if (!c.getRules().isCacheable()) {

            logger.restLine("Conversation not marked as cacheable.  Ignoring cache write.");

        } else {

            SharedPreferences mPrefs = getPreferences();
            SharedPreferences.Editor e = mPrefs.edit();
            e.putInt(getLookupPrefix(c) + "RESPONSE_CODE", rr.getResponseCode());
            e.putString(getLookupPrefix(c) + "RESPONSE_MESSAGE", rr.getResponseMessage());
            e.putString(getLookupPrefix(c) + "RESPONSE_DATA", rr.getData());

            try {
                long currentServerTime = DateUtils.parseDate((String) rr.getHeaders().get("Last-Modified")).getTime();
                e.putLong(getLookupPrefix(c) + "RESPONSE_TIMESTAMP", currentServerTime);
                logger.restLine("Cache updated successfully.");
            } catch (Exception ex) {
                logger.restLine("Failed to retrieve last-modified header or failed to parse it.  Using local date instead.");
                e.putLong(getLookupPrefix(c) + "RESPONSE_TIMESTAMP", new Date().getTime());
            }

            e.commit();
        }
    }

    @Override public RestResponse retrieveOrExecute(Conversation c, RestRequest originalRequest, UserCredentials credentials) throws IOException {

        RestResponse ret;

        // See if we've specified that we need to evict some data from the cache.
        if (c.getRules().getEvictedConversationClass() != null) {
            evictConversationFromCache(c.getRules().getEvictedConversationClass());
        }

        // See if this data is STORED WITHIN THIS DEVICE'S HARDWARE in some form at all.
        if (!c.getRules().isCacheable()) {
            logger.restLine("Conversation not marked as cacheable.  Executing the call instead.");
            ret = originalRequest.send(credentials, false);
        } else {
            SharedPreferences mPrefs = getPreferences();
            long ServerLastModifiedTime = mPrefs.getLong(getLookupPrefix(c) + "RESPONSE_TIMESTAMP", 0);

            // Try and see if we have the data on the local device's storage.
            if (ServerLastModifiedTime != 0) {

                // The data exists locally, but is it reasonably up to date?
                long lastUpdateFromExternal = mPrefs.getLong(getLookupPrefix(c) + "RESTCACHE_EXTERNAL_TIMESTAMP", Long.MAX_VALUE);

                // What can we do with this information...
                if (ServerLastModifiedTime < lastUpdateFromExternal) {

                    // The data may be out-of-date; ask the server.
                    originalRequest.getHeaders().put("If-Modified-Since", DateUtils.formatDate(new Date(ServerLastModifiedTime)));
                    ret = originalRequest.send(credentials, false);


                    if (ret.getResponseCode() == 304) {

                        // Server says my copy is the latest and hasn't changed.  Trust the server and use the cache.
                        logger.restLine("REST data not modified since last call according to server.  Returning cached version.");
                        ret = retrieveCachedResponse(c);
                    } else {
                        // Server has it updated, trust the server and return its data.
                        logger.restLine("REST data is not up to date.  Updating cached version.");
                    }

                } else {

                    // The data is up to date
                    logger.restLine("REST data not modified since last call.  Returning cached version.");
                    ret = retrieveCachedResponse(c);
                }

            } else {

                // The data does NOT exist locally.  Retrieve it from the server.
                logger.restLine("REST data does not exist in the cache.  Updating cache information...");
                ret = originalRequest.send(credentials, false);
            }
        }

        // Return either the cached data or the original call data.
        return ret;
    }

    private RestResponse retrieveCachedResponse(Conversation c) {

        SharedPreferences mPrefs = getPreferences();
        RestResponse rr = new RestResponse();
        rr.setData(mPrefs.getString(getLookupPrefix(c) + "RESPONSE_DATA", ""));
        rr.setResponseCode(mPrefs.getInt(getLookupPrefix(c) + "RESPONSE_CODE", 666));
        rr.setResponseMessage(mPrefs.getString(getLookupPrefix(c) + "RESPONSE_MESSAGE", ""));
        rr.setRetrievedFromCache(true);

        return rr;
    }

    private void evictConversationFromCache(Class<? extends Conversation> clazz) {

        SharedPreferences mPrefs = getPreferences();
        SharedPreferences.Editor e = mPrefs.edit();

        if (mPrefs.contains(getLookupPrefix(clazz) + "RESPONSE_DATA")) { e.remove(getLookupPrefix(clazz) + "RESPONSE_DATA");  }
        if (mPrefs.contains(getLookupPrefix(clazz) + "RESPONSE_CODE")) { e.remove(getLookupPrefix(clazz) + "RESPONSE_CODE");  }
        if (mPrefs.contains(getLookupPrefix(clazz) + "RESPONSE_MESSAGE")) { e.remove(getLookupPrefix(clazz) + "RESPONSE_MESSAGE"); }
        if (mPrefs.contains(getLookupPrefix(clazz) + "RESPONSE_TIMESTAMP")) { e.remove(getLookupPrefix(clazz) + "RESPONSE_TIMESTAMP"); }
        if (mPrefs.contains(getLookupPrefix(clazz) + "RESTCACHE_EXTERNAL_TIMESTAMP")) { e.remove(getLookupPrefix(clazz) + "RESTCACHE_EXTERNAL_TIMESTAMP"); }

        e.commit();
        logger.restLine("Cache eviction occurred on " + clazz.getSimpleName() + ".");
        printCache();
    }

    private void printCache() {

        SharedPreferences prefs = getPreferences();
        Map<String, ?> allPrefs = prefs.getAll();
        for (String key : allPrefs.keySet()) {

            logger.restLine("Cache Contains: " + key);
        }
    }
}
