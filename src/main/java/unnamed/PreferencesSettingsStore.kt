/*
 * Reads and writes config values in one SharedPreferences file, each under the key of the entry
 * passed in. Every write opens its own editor and calls apply, so the change is visible in memory
 * at once and saved to disk in the background. reset clears every key in the file.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.SharedPreferences

class PreferencesSettingsStore(private val sharedPreferences: SharedPreferences) : MutableConfigProvider {
    @SuppressLint("CommitPrefEdits")
    override fun setIntField(intField: IntFlag, value: Int) = sharedPreferences.edit().let {
        it.putInt(intField.key, value)
        it.apply()
    }

    /**
     * A key that was never set reads as 0.
     */
    override fun getIntField(field: IntFlag) =
        sharedPreferences.getInt(field.key, 0)

    override fun getSchemaVersion(): Int {
        return 1
    }

    override fun isFeatureEnabled(feature: ConfigEntry) =
        sharedPreferences.getBoolean(feature.key, false)

    /**
     * Counts every key in the file, whatever its type.
     */
    override fun getEntryCount() = sharedPreferences.all.size
    override fun hasFeature(feature: ConfigEntry): Boolean =
        sharedPreferences.contains(feature.key)

    override fun hasField(field: ConfigEntry): Boolean {
        return sharedPreferences.contains(field.key)
    }

    override fun getStringField(field: TrackedEventSink) =
        sharedPreferences.getString(field.key, "") ?: ""

    override fun setFeature(featureFlag: AnalyticsEvent, value: Boolean) {
        sharedPreferences.edit().putBoolean(featureFlag.key, value).apply()
    }

    override fun reset() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * The list is stored as one comma-joined string: ["a", "b"] becomes "a,b", and an empty list
     * becomes an empty string.
     */
    override fun setStringListField(listStringField: RouteMarker, value: List<String>) {
        sharedPreferences.edit().putString(
            listStringField.key,
            value.joinToString(",")
        ).apply()
    }

    override fun setStringField(stringField: TrackedEventSink, value: String) {
        sharedPreferences.edit().putString(stringField.key, value).apply()
    }
}
