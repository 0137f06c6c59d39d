/*
 * Reads a preference by key and falls back to default when read returns null.
 */
package unnamed

import java.io.Serializable

fun PreferenceReader.getValueOrDefault(key: Preferences.PreferencesKey, default: Serializable?): Any? = read(key) ?: default
