/*
 * Holds one parking policy choice decoded from JSON. Only id, name and increments are required;
 * every other field may be null.
 */
package net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PolicyOption(
  val id: Long,
  val name: String,
  val unAvailableReason: String?,
  val unAvailableReasonCode: String?,
  val noParkingMessage: String?,
  val maxParkingEndDateTime: String?,
  val policyType: String?,
  val paidParkingStartDateTime: String?,
  val parkingStartDateTime: String?,
  val prepaymentType: String?,
  val increments: List<String>,
)
