/*
 * Wraps one required boolean, read and written under the JSON key expiringParkingPushReminder.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushReminderSetting(@Json(name = "expiringParkingPushReminder") val expiringParkingPushReminder: Boolean)
