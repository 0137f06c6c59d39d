package net.quarotro.android.oauth.model

import android.annotation.SuppressLint
import unnamed.JsonClass

@JsonClass(generateAdapter = true)
@SuppressLint("MoshiUsageNonMoshiClassExternal")
data class OauthConfigResponseV3(
    val providerConfigs: List<ProviderConfig>
)
