/*
 * Stores feature flags and string fields in the given SharedPreferences, keyed by each field's
 * key, and lets callers set them or wipe them locally.
 */
package com.mitavik.configstore.providers

import android.content.SharedPreferences
import com.mitavik.configstore.models.Field
import com.mitavik.configstore.models.StringField

internal class LocalConfigProvider(
    sharedPrefs: SharedPreferences,
) : ConfigProvider {
    private val sharedPreferences: SharedPreferences = sharedPrefs

    @AnnotationPriority.Priority
    override val priority: Int = AnnotationPriority.HIGH

    /**
     * An unset key reads as disabled; hasFeature tells unset apart from false.
     */
    override fun isFeatureEnabled(feature: Field) = sharedPreferences.getBoolean(feature.key, false)

    override fun hasFeature(feature: Field): Boolean = sharedPreferences.contains(feature.key)

    fun setEnabled(feature: Field, enabled: Boolean) {
        // apply writes to disk asynchronously, but reads through the same SharedPreferences see
        // the new value at once.
        sharedPreferences.edit().putBoolean(feature.key, enabled).apply()
    }

    override fun hasField(field: Field): Boolean = sharedPreferences.contains(field.key)

    override fun getStringField(field: StringField): String {
        // A missing key or a null value returns an empty string.
        return sharedPreferences.getString(field.key, "") ?: ""
    }

    fun setField(field: StringField, value: String) {
        sharedPreferences.edit().putString(field.key, value).apply()
    }

    fun clearFlags() {
        // This wipes the whole preferences file, including any entries this class did not write.
        sharedPreferences.edit().clear().apply()
    }
}
