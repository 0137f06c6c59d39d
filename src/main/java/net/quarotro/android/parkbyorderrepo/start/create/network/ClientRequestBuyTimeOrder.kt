package net.quarotro.android.parkbyorderrepo.start.create.network

import com.squareup.moshi.JsonClass

/**
 * Represents a request for creating a buy time order.
 */
@JsonClass(generateAdapter = true)
public data class ClientRequestBuyTimeOrder(
  /**
   * The type of duration for the order.
   * BuyTime
   */
  val durationType: String = "buyTime",

  /**
   * Id of the parking user.
   */
  val parkingUserId: Long,

  /**
   * Id for parking area
   */
  val parkingAreaId: Long,

  /**
   * Id for parking
   */
  val parkingId: String?,

  /**
   * The tariff amount
   */
  val tariffAmount: Int,

  /**
   * The tariff unit
   */
  val tariffUnit: String,

  /**
   * Car information of the user.
   */
  val carCountryCode: String,
  val carStateCode: String,
  val carLicenseNumber: String,
  val vehicleType: String,
  val engineType: String,

  /**
   * The payment method type.
   */
  val paymentMethodType: String,

  /**
   * Whether to send expiry SMS notifications.
   */
  val expirySms: Boolean,

  /**
   * Whether to send reminder SMS notifications.
   */
  val reminderSms: Boolean,

  /**
   * Whether to send confirmation SMS notifications.
   */
  val confirmationSms: Boolean,

  /**
   * The parking spot number, if specified.
   */
  val parkingSpotNumber: String?,

  /**
   * A list of the used discount codes/coupons.
   */
  val discountCodes: List<String>,

  ) {
  /**
   * Compares every constructor property, so it matches the equality a data class would generate; a
   * new property must be added here and in hashCode, or equal-looking requests will compare
   * unequal or share hashes inconsistently.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClientRequestBuyTimeOrder) return false

    if (durationType != other.durationType) return false
    if (parkingUserId != other.parkingUserId) return false
    if (parkingAreaId != other.parkingAreaId) return false
    if (parkingId != other.parkingId) return false
    if (tariffAmount != other.tariffAmount) return false
    if (tariffUnit != other.tariffUnit) return false
    if (carCountryCode != other.carCountryCode) return false
    if (carStateCode != other.carStateCode) return false
    if (carLicenseNumber != other.carLicenseNumber) return false
    if (vehicleType != other.vehicleType) return false
    if (engineType != other.engineType) return false
    if (paymentMethodType != other.paymentMethodType) return false
    if (expirySms != other.expirySms) return false
    if (reminderSms != other.reminderSms) return false
    if (confirmationSms != other.confirmationSms) return false
    if (parkingSpotNumber != other.parkingSpotNumber) return false
    // List equality is element-wise and order-sensitive, so the same codes in a different order
    // make two requests unequal.
    if (discountCodes != other.discountCodes) return false

    return true
  }

  /**
   * Must stay consistent with equals: each property compared there is folded in here, in the same
   * order, as result = 31 * result + field.
   */
  override fun hashCode(): Int {
    var result = durationType.hashCode()
    result = 31 * result + parkingUserId.hashCode()
    result = 31 * result + parkingAreaId.hashCode()
    // A null parkingId contributes 0, so requests differing only by null versus a string whose
    // hash is 0 still hash alike; equals still tells them apart.
    result = 31 * result + (parkingId?.hashCode() ?: 0)
    // tariffAmount is an Int, so it is added directly; the multiply and add wrap on overflow,
    // which is harmless for a hash.
    result = 31 * result + tariffAmount
    result = 31 * result + tariffUnit.hashCode()
    result = 31 * result + carCountryCode.hashCode()
    result = 31 * result + carStateCode.hashCode()
    result = 31 * result + carLicenseNumber.hashCode()
    result = 31 * result + vehicleType.hashCode()
    result = 31 * result + engineType.hashCode()
    result = 31 * result + paymentMethodType.hashCode()
    result = 31 * result + expirySms.hashCode()
    result = 31 * result + reminderSms.hashCode()
    result = 31 * result + confirmationSms.hashCode()
    result = 31 * result + (parkingSpotNumber?.hashCode() ?: 0)
    result = 31 * result + discountCodes.hashCode()
    return result
  }
}
