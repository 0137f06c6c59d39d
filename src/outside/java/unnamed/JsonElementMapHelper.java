/*
 * Stores a Gson element, wrapped as a SerializableJsonElement, under the given key, replacing any
 * earlier value.
 */
package unnamed;

public final class JsonElementMapHelper {
    public static void putSerializableJson(com.google.gson.JsonElement jsonElement, java.util.LinkedHashMap linkedHashMap, java.lang.String str) {
        linkedHashMap.put(str, new com.mapbox.auto.value.gson.SerializableJsonElement(jsonElement));
    }
}
