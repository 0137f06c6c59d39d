/*
 * Moshi model of one channel within a setting; only message may be absent, defaulting to null.
 */
package net.quarotro.android.settings.notificationcenter.repo.apimodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSettingChannel(
    val key: String,
    val type: String,
    val title: String,
    val message: String? = null,
    val selectedValue: Boolean,
    val isDisabled: Boolean,
)
