/*
 * Declares a contract for converting objects to JSON text and back.
 */
package us.mitavik.tools;

public interface JsonSerializer {
    <T> T deserialize(String json, T type);
    String serialize(Object src);
}
