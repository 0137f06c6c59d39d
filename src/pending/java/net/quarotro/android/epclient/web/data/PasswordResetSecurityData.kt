package net.quarotro.android.epclient.web.data

import unnamed.JsonFieldName

/**
 * The field phoneNumber is sent under the JSON key "usernameOrPhone".
 */
class PasswordResetSecurityData(
    @JsonFieldName(name = "usernameOrPhone") val phoneNumber: String?,
    @JsonFieldName(name = "deviceId") val deviceId: String?
)
