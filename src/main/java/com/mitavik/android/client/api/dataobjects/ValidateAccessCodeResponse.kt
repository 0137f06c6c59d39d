/*
 * Gson-mapped result of an access code check, carrying the code, zone id, an active value, and
 * supplier or pm error texts and codes.
 */
package com.mitavik.android.client.api.dataobjects

import com.google.gson.annotations.SerializedName

class ValidateAccessCodeResponse {
    @SerializedName("access_code")
    var accessCode: String? = null

    @SerializedName("zone")
    var zoneId = 0

    var active = 0

    @SerializedName("supplier_error_message")
    var supplierErrorMessage: String? = null

    @SerializedName("pm_error_message")
    var pmErrorMessage: String? = null

    @SerializedName("supplier_error_message_code")
    var supplierErrorMessageCode: String? = null
}
