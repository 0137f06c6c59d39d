/*
 * Moshi model of one notification setting: JSON keys "notificationID" and "parkingUserID" fill the
 * camel-case properties, the minutes fields default to null when absent, and notificationChannels
 * is required.
 */
package net.quarotro.android.settings.notificationcenter.repo.apimodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSetting(
    @Json(name = "notificationID")
    val notificationId: String,
    @Json(name = "parkingUserID")
    val parkingUserId: Long,
    val title: String,
    val description: String,
    val minutesKey: String? = null,
    val selectedMinutes: Int? = null,
    val supportedMinutes: List<Int>? = null,
    val formattedMinutes: List<String>? = null,
    val notificationChannels: List<ApiSettingChannel>
)
