/*
 * Holds the per-conversation policy that RestCommunicator uses in order. onBuildRequest assembles
 * the request from getUrl, getRequestMethod and getRequestData; then onResponse, onResponseCode
 * and onParse decide in turn whether the exchange succeeded. By default the URL comes from the
 * subclass's package, the HTTP method comes from its class name, a user is required, codes 200-399
 * pass, and nothing is parsed. The parse helpers deserialize each element of a JSON array into a
 * fresh object from an Instantiator and return null on any failure.
 */
package us.mitavik.api.rest.core;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.mitavik.logging.DebugLogger;
import us.mitavik.pancake.Inject;
import us.mitavik.pancake.Pancake;
import us.mitavik.tools.JsonSerializer;

public abstract class ConversationRules {

    @Inject
    protected DebugLogger logger = null;

    @Inject
    protected JsonSerializer serializer = null;

    public ConversationRules() {
        Pancake.inject(this);
    }

    public String getUrl() {

        // Example: the class name
        // "...conversations.root.phonixxapi.zones.GetZoneInfoConversation$GetZoneInfoConversationRules"
        // loses this prefix, which leaves ".phonixxapi.zones.GetZoneInfoConversation$...". Cutting
        // at the last "." leaves ".phonixxapi.zones", which becomes "/phonixxapi/zones", and the
        // server root and URL ending are then added around it.
        String keyString = "us.mitavik.api.rest.conversations.root";
        String fullPath = this.getClass().getName();

        // A rules class outside this package tree gets an empty URL, and only a log line marks the
        // problem.
        if (!fullPath.startsWith(keyString)) {
            logger.restLine("Package of " + this.getClass() + " does not start with '" + keyString + "'! Cannot find appropriate path!");
            return "";
        }

        fullPath = fullPath.substring(keyString.length());
        fullPath = fullPath.substring(0, fullPath.lastIndexOf("."));
        fullPath = fullPath.replace(".", Pancake.make(RestConfiguration.class).getSeparator());

        String apiRoot = Pancake.make(RestConfiguration.class).getApiRoot();

        // A non-empty API root replaces every occurrence of "phonixxapi" in the path.
        if (!apiRoot.isEmpty()) {
            fullPath = fullPath.replace("phonixxapi", apiRoot);
        }

        return Pancake.make(RestConfiguration.class).getServerRootPath() + fullPath + this.getUrlEnding();
    }


    public RestRequest.RequestMethod getRequestMethod() {

        String className = this.getClass().getName();

        // A nested rules class is named "Outer$Inner", so the first two letters come from the
        // outer class, for example "ge" from GetZoneInfoConversation.
        className = className.substring(className.lastIndexOf(".") + 1);
        // A name shorter than two characters makes substring throw
        // StringIndexOutOfBoundsException.
        className = className.substring(0, 2).toLowerCase();

        // "pu" maps to PUT, "po" to POST and "de" to DELETE; anything else, such as "ge", maps to
        // GET.
        return className.equals("pu") ? RestRequest.RequestMethod.PUT : (className.equals("po") ? RestRequest.RequestMethod.POST : (className.equals("de") ? RestRequest.RequestMethod.DELETE : RestRequest.RequestMethod.GET));
    }

    public String getRequestData() {
        return "";
    }

    public String getUrlEnding() {
        return "";
    }

    public boolean requiresUser() {
        return true;
    }

    public RestRequest onBuildRequest() {

        RestRequest request = new RestRequest();

        request.setUrl(getUrl());
        request.addDefaultRestHeaders();
        request.setMethod(getRequestMethod());
        request.setData(getRequestData());

        // A PUT or POST with an empty body is only logged; the request is still returned.
        if ((request.getMethod() == RestRequest.RequestMethod.POST || request.getMethod() == RestRequest.RequestMethod.PUT) && request.getData().equals("")) {
            logger.restLine("Conversation is of type PUT or POST but has no request data attached to it!");
        }

        return request;
    }

    public boolean isCacheable() {
        return false;
    }

    public Class<? extends Conversation> getEvictedConversationClass() {
        return null;
    }

    /**
     * For example, 304 passes and 404 fails; overrides can widen this, as the zone rules do with
     * 404.
     */
    public boolean onResponseCode(int responseCode) {
        return responseCode >= 200 && responseCode < 400;
    }

    /**
     * This is the first check after the response is stored; returning false skips the code check,
     * the parsing and the caching.
     */
    public boolean onResponse(RestResponse response) {
        return true;
    }

    public boolean onParse(String json) {
        return true;
    }

    /**
     * Returns null when json is null or when deserialization throws anything, since Throwable is
     * caught.
     */
    protected <T> T parseSingleObject(T obj, String json) {

        T result = null;

        if (json != null) {
            try {
                result = serializer.deserialize(json, obj);
            } catch (Throwable ex) {
                logger.restLine("ConversationRules.parseSingleObject: " + ex.getMessage());
            }
        }

        return result;
    }

    /**
     * Expects a top-level JSON array. It returns null for null or malformed JSON, a non-object
     * element, or an element that fails to deserialize, and an empty list for "[]".
     */
    protected <T> ArrayList<T> parseBasicJSONArray(Instantiator<T> instantiator, String json) {

        ArrayList<T> result = null;

        if (json == null) {
            result = null;
        } else {
            result = new ArrayList<>();

            JSONArray arr;

            try {
                arr = new JSONArray(json);
            } catch (JSONException ex) {
                logger.restLine("Failed to parse JSON: " + ex.getMessage());
                return null;
            }

            if (arr.length() < 1) {
                return result;
            }

            for (int i = 0; i < arr.length(); i++) {
                try {
                    // Each element gets a new object, because erased generics prevent this class
                    // from constructing T itself.
                    T item = instantiator.newInstance();
                    String itemString = arr.getJSONObject(i).toString();

                    item = serializer.deserialize(itemString, item);

                    if (item == null) {
                        return null;
                    }

                    result.add(item);
                } catch (JSONException ex) {
                    logger.restLine("Failed to parse JSON: " + ex.getMessage());
                    return null;
                }
            }

        }

        return result;
    }

    /**
     * Expects an object holding the array under jsonTagName and an optional "count". A missing
     * key, a non-array value or a non-integer count causes a JSONException, so the method returns
     * null.
     */
    protected <T> ArrayList<T> parseBasicApiArray(Instantiator<T> instantiator, String json, String jsonTagName) {

        ArrayList<T> result = null;

        if (json == null) {
            result = null;
        } else {
            result = new ArrayList<>();

            JSONObject obj;
            JSONArray arr;
            int numItems = 0;

            try {
                obj = new JSONObject(json);
                arr = obj.getJSONArray(jsonTagName);

                if (arr == null) {
                    return null;
                }

                if (obj.has("count")) {
                    numItems = obj.getInt("count");
                } else {
                    numItems = arr.length();
                }

            } catch (JSONException ex) {
                logger.restLine("Failed to parse JSON: " + ex.getMessage());
                return null;
            }

            // A mismatch is only logged: {"count":3,"items":[{},{}]} still returns two items.
            if (numItems != arr.length()) {
                logger.restLine("Returned 'count' is not equal to size of returned array.");
            }

            if (arr.length() < 1) {
                return result;
            }

            for (int i = 0; i < arr.length(); i++) {
                try {
                    T item = instantiator.newInstance();
                    String itemString = arr.getJSONObject(i).toString();

                    item = serializer.deserialize(itemString, item);

                    if (item == null) {
                        return null;
                    }

                    result.add(item);
                } catch (JSONException ex) {
                    logger.restLine("Failed to parse JSON: " + ex.getMessage());
                    return null;
                }
            }

        }

        return result;
    }

    /**
     * Works like parseBasicApiArray but ignores any "count".
     */
    protected <T> ArrayList<T> parseNamedJSONArray(Instantiator<T> instantiator, String json, String arrayName) {

        ArrayList<T> result = null;

        if (json == null) {
            result = null;
        } else {
            result = new ArrayList<>();

            JSONObject obj;
            JSONArray arr;

            try {
                obj = new JSONObject(json);
                arr = obj.getJSONArray(arrayName);

                if (arr == null) {
                    return null;
                }
            } catch (JSONException ex) {
                logger.restLine("Failed to parse JSON: " + ex.getMessage());
                return null;
            }

            if (arr.length() < 1) {
                return result;
            }

            for (int i = 0; i < arr.length(); i++) {
                try {
                    T item = instantiator.newInstance();
                    String itemString = arr.getJSONObject(i).toString();

                    item = serializer.deserialize(itemString, item);

                    if (item == null) {
                        return null;
                    }

                    result.add(item);
                } catch (JSONException ex) {
                    logger.restLine("Failed to parse JSON: " + ex.getMessage());
                    return null;
                }
            }

        }

        return result;
    }

    /**
     * A factory supplied by the caller, usually as an anonymous subclass, that gives the parse
     * helpers a fresh T for each element.
     */
    public abstract static class Instantiator<T> {
        protected Instantiator() {
        }

        public abstract T newInstance();
    }
}
