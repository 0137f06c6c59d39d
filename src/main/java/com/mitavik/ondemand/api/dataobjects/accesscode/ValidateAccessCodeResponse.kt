package com.mitavik.ondemand.api.dataobjects.accesscode

import com.google.gson.annotations.SerializedName

/**
 * Response from a ValidateAccessCodeRequest.
 */
class ValidateAccessCodeResponse {
    /**
     * The access code.
     */
    @SerializedName(value = "access_code")
    var accessCode: String? = null

    /**
     * Whether the access code is active.
     */
    var active: Int = 0

    /**
     * Description of the problem if there is one.
     */
    @SerializedName(value = "pm_error_message")
    var pmErrorMessage: String? = null

    /**
     * Error message from the supplier.
     */
    @SerializedName(value = "supplier_error_message")
    var supplierErrorMessage: String? = null

    /**
     * This is the actual error code from the supplier.
     */
    @SerializedName(value = "supplier_error_message_code")
    var supplierErrorMessageCode: String? = null
    /**
     * Zone ID.
     */
    @SerializedName(value = "zone")
    var zoneId: Int = 0

}
