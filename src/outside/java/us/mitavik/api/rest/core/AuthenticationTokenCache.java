/*
 * A process-wide, lazily created cache that holds at most one authentication token.
 * getTokenForUser returns the cached token while it matches the credentials and has not expired.
 * Otherwise it posts the credentials as Basic auth to the token path and caches the token parsed
 * from a 200 response. shutdown marks the cache closed, asks the server to delete a token that is
 * still valid, and drops it, so later getTokenForUser calls return null. The public methods
 * synchronize on the single instance, so a refresh and a shutdown never overlap.
 */
package us.mitavik.api.rest.core;

import java.io.IOException;
import java.io.InvalidObjectException;

import us.mitavik.logging.DebugLogger;
import us.mitavik.pancake.Inject;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public class AuthenticationTokenCache {

    private static AuthenticationTokenCache instance = null;

    private AuthenticationToken cachedToken = null;
    private boolean isShutdown = false;

    @Inject
    private JsonSerializer serializer = null;

    @Inject
    private DebugLogger logger = null;

    /**
     * Private so that getInstance is the only way to get an instance; injection fills in the
     * serializer and logger.
     */
    private AuthenticationTokenCache() {
        Pancake.inject(this);
    }

    /**
     * Lazy creation is synchronized, so threads calling this first all share one
     * instance.
     */
    public static synchronized AuthenticationTokenCache getInstance() {
        if (instance == null) {
            instance = new AuthenticationTokenCache();
        }
        return instance;
    }

    public synchronized void shutdown() {

        // The flag is set first, so any getTokenForUser call waiting on the lock sees shutdown and
        // returns null.
        isShutdown = true;

        if (cachedToken != null && !cachedToken.hasExpired()) {
            // Delete the still-valid token on the server.
            RestRequest rr = new RestRequest();

            rr.setUrl(Pancake.make(RestConfiguration.class).getAuthTokenPath());
            rr.setMethod(RestRequest.RequestMethod.DELETE);
            rr.addDefaultRestHeaders();
            // The token to delete travels in the PmAuthenticationToken header.
            rr.getHeaders().put("PmAuthenticationToken", cachedToken.getToken());

            RestResponse response = null;

            try {
                response = rr.send();
            } catch (IOException ex) {
                logger.restLine("AuthenticationTokenCache.shutdown: Failed to delete the token on application shutdown: " + ex.getMessage());
            }

            // After an IOException the response stays null, so that failure is logged only once,
            // in the catch.
            if (response != null && response.getResponseCode() != 200) {
                logger.restLine("AuthenticationTokenCache.shutdown: Failed to delete the token on application shutdown: HTTP response code " + response.getResponseCode());
            }
        }

        // The token is dropped whether or not the server delete worked.
        cachedToken = null;
    }

    /**
     * Returns null after shutdown or when a needed refresh fails; a failed refresh leaves the old
     * cached token in place, but it is not returned.
     */
    public synchronized AuthenticationToken getTokenForUser(UserCredentials credentials) {
        AuthenticationToken result = null;

        if (isShutdown) {
            logger.restLine("AuthenticationToken.getTokenForUser: getTokenForUser called after shutdown!");
        } else {
            // A refresh happens when there is no token, when the token belongs to other
            // credentials, or when it has expired.
            if (cachedToken == null || !cachedToken.isValidForUser(credentials) || cachedToken.hasExpired()) {
                if (queryNewAuthenticationToken(credentials)) {
                    result = cachedToken;
                }
            } else {
                result = cachedToken;
            }
        }

        return result;
    }

    /**
     * Only getTokenForUser calls this, so it runs under that method's lock and may replace
     * cachedToken.
     */
    private boolean queryNewAuthenticationToken(UserCredentials credentials) {

        boolean result = false;

        RestRequest rr = new RestRequest();

        rr.setUrl(Pancake.make(RestConfiguration.class).getAuthTokenPath());
        rr.setMethod(RestRequest.RequestMethod.POST);
        rr.addDefaultRestHeaders();
        rr.getHeaders().put("Authorization", "Basic " + credentials.getAuthString());
        rr.setData("{\"appId\":\"YOUR_APP_ID\",\"appVersion\":\"1\",\"scope\":\"Api\"}");

        RestResponse response = null;

        try {
            response = rr.send();
        } catch (IOException ex) {
            logger.restLine("AuthenticationTokenCache.queryNewAuthenticationToken: Failed to get new token: " + ex.getMessage());
            return false;
        }

        // Any code other than 200, including other 2xx codes, counts as a failed authentication.
        if (response.getResponseCode() != 200) {
            logger.restLine("AuthenticationTokenCache.queryNewAuthenticationToken: Failed to authenticate with HTTP response code: " + response.getResponseCode());
        } else {
            String json = response.getData();
            if (json == null) {
                logger.restLine("AuthenticationTokenCache.queryNewAuthenticationToken: Token JSON returned was null.");
            } else {
                try {
                    // The token is built with the credentials, and the JSON is then applied to it.
                    AuthenticationToken newToken = new AuthenticationToken(credentials);

                    // Converts json to object instance
                    newToken = serializer.deserialize(json, newToken);

                    if (newToken == null) {
                        // A null result is turned into InvalidObjectException so that it shares
                        // the parse-failure logging below.
                        throw new InvalidObjectException("Failed to parse AuthenticationToken JSON.");
                    } else {
                        // The token must pass its own validation and not already be expired before
                        // it replaces the cache; otherwise cachedToken is left unchanged.
                        if (!newToken.parseAndEnsureValid()) {
                            logger.restLine("AuthenticationTokenCache.queryNewAuthenticationToken: Failed to validate new token (something is wrong with the data in it).");
                        } else if (newToken.hasExpired()) {
                            logger.restLine("AuthenticationTokenCache.queryNewAuthenticationToken: New token obtained is already expired!");
                        } else {
                            // New token obtained was valid
                            cachedToken = newToken;
                            result = true;
                        }
                    }

                } catch (InvalidObjectException ex) {
                    logger.restLine("AuthenticationTokenCache.queryNewAuthenticationToken: Failed to parse new token JSON: " + ex.getMessage());
                }

            }
        }

        return result;
    }
}
