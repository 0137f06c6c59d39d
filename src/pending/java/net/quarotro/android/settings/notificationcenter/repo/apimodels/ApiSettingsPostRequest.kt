package net.quarotro.android.settings.notificationcenter.repo.apimodels

import unnamed.JsonModel

/**
 * Kept in sync with ApiSettingsPostRequestJsonAdapter, which reads and writes these four fields.
 */
@JsonModel(generateAdapter = true)
data class ApiSettingsPostRequest(
    val parkingUserId: Long,
    val key: String,
    val value: Boolean?,
    val minutes: String?
)
