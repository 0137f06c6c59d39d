/*
 * Keeps flags and fields in in-memory maps that live in a singleton object, so the values persist
 * across all callers in the process.
 */
package com.mitavik.configstore.providers

import com.mitavik.configstore.models.Field
import com.mitavik.configstore.models.StringField

object TestConfigProvider : ConfigProvider {
    private val features = hashMapOf<Field, Boolean>()
    private val fields = hashMapOf<Field, Any>()

    @AnnotationPriority.Priority
    override val priority: Int = AnnotationPriority.TEST

    /**
     * Throws a NullPointerException for a flag that was never set, so callers should check
     * hasFeature first.
     */
    override fun isFeatureEnabled(feature: Field) = features[feature]!!

    override fun hasFeature(feature: Field): Boolean = features.containsKey(feature)

    fun setFeatureEnabled(feature: Field, enabled: Boolean) = features.put(feature, enabled)

    override fun hasField(field: Field): Boolean = fields.containsKey(field)

    override fun getStringField(field: StringField): String {
        // Returns an empty string when the field is absent or its value is not a String.
        return fields[field] as? String ?: ""
    }
}
