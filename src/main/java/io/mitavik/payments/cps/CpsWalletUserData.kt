/*
 * Holds the user token, which Gson reads and writes under the JSON key UserToken.
 */
package io.mitavik.payments.cps

import com.google.gson.annotations.SerializedName

data class CpsWalletUserData(
    @SerializedName("UserToken") val userToken: String
)
