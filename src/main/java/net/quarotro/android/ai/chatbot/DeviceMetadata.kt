/*
 * Holds seven required string fields describing the device, the app and the locale, with a Moshi
 * adapter requested through JsonClass.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceMetadata(
    val os: String,

    val osVersion: String,

    val appVersion: String,

    val brand: String,

    val userDeviceLanguage: String,

    val environment: String,

    val timeZoneAbbreviation: String
)
