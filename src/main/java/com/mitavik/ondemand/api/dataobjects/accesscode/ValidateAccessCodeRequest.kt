package com.mitavik.ondemand.api.dataobjects.accesscode

import com.google.gson.annotations.SerializedName

/**
 * Only access_code is renamed for Gson; zone is serialized under its property name.
 */
class ValidateAccessCodeRequest(
    /**
     * The access code.
     */
    @field:SerializedName(value = "access_code") var accessCode: String?,
    /**
     * The zone to look for.
     */
    var zone: String?
)
