/*
 * Runs one conversation from start to finish for subclasses. It builds the request from the
 * conversation's rules, gets the response through the injected RestCache, stores it on the
 * conversation, and then runs the rules' checks in order. The result is true only when every check
 * passes; an I/O failure is logged and gives false.
 */
package us.mitavik.api.rest.core;

import java.io.IOException;

import us.mitavik.logging.DebugLogger;
import us.mitavik.pancake.Inject;
import us.mitavik.pancake.Pancake;

public abstract class RestCommunicator {

    @Inject
    protected RestCache restCache = null;

    @Inject
    protected DebugLogger logger = null;

    public RestCommunicator() {
        Pancake.inject(this);
    }

    public RestCache getRestCache() {
        return restCache;
    }

    protected boolean executeConversation(RestContext context, Conversation conversation) {

        boolean result = false;
        // The request is built before the user check, so it is built even when the check then
        // throws.
        RestRequest rr = conversation.getRules().onBuildRequest();

        try {

            RestResponse response;

            UserCredentials user = conversation.getUser();

            // A missing user is allowed only if the rules say no user is required.
            if (user == null) {
                if (conversation.getRules().requiresUser()) {
                    throw new UserCredentialsNotGivenException("RestCommunicator: Attempted to start conversation '" + conversation.getClass().getName() + "' without user credentials, which are required for this conversation type.");
                }

                response = restCache.retrieveOrExecute(conversation, rr, null);
            } else {
                response = restCache.retrieveOrExecute(conversation, rr, user);
            }

            logger.restLine("REST Client ---> Server:");
            logger.restLine(rr.getRawSentRequest());

            conversation.setResponse(response);

            // setResponseMessage does nothing without a response, so this only relabels a stored
            // response whose code is 0.
            if (conversation.getResponseCode() == 0) {
                conversation.setResponseMessage(context.getConnectionFailureResponseMessage());
            }

            // All three checks must pass in this order; the first false skips the rest and leaves
            // result false.
            if (conversation.getRules().onResponse(response)) {
                if (conversation.getRules().onResponseCode(response.getResponseCode())) {
                    if (conversation.getRules().onParse(response.getData())) {
                        // We were successful! Do we need to put this in cache?
                        if (!response.isRetrievedFromCache()) {
                            restCache.cacheResponse(conversation, response);
                        }
                        result = true;
                    }
                }
            }

        } catch (IOException ex) {
            logger.restLine("RestCommunicator.StartAsync: Failed to communicate: " + ex.getMessage());
        }

        return result;
    }
}
