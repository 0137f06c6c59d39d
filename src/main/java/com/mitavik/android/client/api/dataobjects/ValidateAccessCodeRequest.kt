/*
 * Gson request body sending accessCode under the key access_code, plus zone.
 */
package com.mitavik.android.client.api.dataobjects

import com.google.gson.annotations.SerializedName

class ValidateAccessCodeRequest(
    @SerializedName("access_code") var accessCode: String?,
    var zone: String?)
