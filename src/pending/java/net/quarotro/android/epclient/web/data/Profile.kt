package net.quarotro.android.epclient.web.data

import unnamed.Json
import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class Profile(@Json(name = "id") val id: Long = -1)
