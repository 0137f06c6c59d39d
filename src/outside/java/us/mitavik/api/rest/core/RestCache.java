/*
 * The contract for the cache sitting between RestCommunicator and the network. RestCommunicator
 * obtains every response through retrieveOrExecute and passes successful responses that did not
 * come from the cache back through cacheResponse.
 */
package us.mitavik.api.rest.core;

import java.io.IOException;

public abstract class RestCache {

    public abstract void putCachedUser(UserCredentials u);

    public abstract UserCredentials getCachedUser();

    public abstract void clearCache();

    public abstract void cacheResponse(Conversation c, RestResponse r);

    public abstract RestResponse retrieveOrExecute(Conversation c, RestRequest request, UserCredentials credentials) throws IOException;

    public abstract void putExternalTimestamp(Class c, long timestamp);

}
