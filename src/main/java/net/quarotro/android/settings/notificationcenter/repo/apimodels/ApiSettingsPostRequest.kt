/*
 * Holds the body of a settings POST request: parkingUserId and key are required, and value and
 * minutes may be null.
 */
package net.quarotro.android.settings.notificationcenter.repo.apimodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSettingsPostRequest(
    val parkingUserId: Long,
    val key: String,
    val value: Boolean?,
    val minutes: String?
)
