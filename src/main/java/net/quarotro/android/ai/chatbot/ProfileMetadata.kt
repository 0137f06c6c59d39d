/*
 * Holds a user's profile, accounts and vehicles for Moshi serialization. oauthToken is @Transient
 * with a null default, so it is never written or read as JSON.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileMetadata(
  val ssoId: Long?,
  @Transient val oauthToken: String? = null, // field not transferred to json
  val isEmployee: Boolean,
  val market: String,
  val region: BotRegion,
  val email: String?,
  val phoneNumber: String?,
  val hasBusinessAccount: Boolean,
  val preferredAccountIdForParking: Long?,
  val preferredAccountIdForCharging: Long?,
  val accounts: List<AccountMetadata>,
  val vehicles: List<VehicleMetadata>,
)
