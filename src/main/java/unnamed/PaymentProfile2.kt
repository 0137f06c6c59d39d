/*
 * Models a payment profile as a sealed hierarchy. Each subtype fixes its own device type and
 * copies the removable, expirable and default settings from its PaymentFlags into the shared base
 * fields. Callers can therefore read those values without checking the subtype.
 */
package unnamed

import net.quarotro.android.payments.repo.paymentprofiles.models.PaymentProfileDeviceType

public sealed class PaymentProfile2(
  public open val id: String,
  public val deviceType: PaymentProfileDeviceType,
  public val isRemovable: Boolean,
  public val isExpirable: Boolean,
  public val isDefault: Boolean
) {
  /**
   * All card details are nullable, so any of them may be absent.
   */
  public data class Card internal constructor(
    override val id: String,
    public val flags: PaymentFlags,
    public val cardExpStatus: String?,
    public val cardExpDate: String?,
    public val lastFourDigits: String?,
    public val maskedCardNumber: String?,
    public val cardVendor: String?,
    public val zipCode: String?
  ) : PaymentProfile2(id, PaymentProfileDeviceType.CARD, flags.isRemovable, flags.isExpirable, flags.isDefault)

  /**
   * The balance is a Double, paired with a separate currency string.
   */
  public data class Wallet internal constructor(
    override val id: String,
    public val flags: PaymentFlags,
    public val balance: Double,
    public val currency: String
  ) : PaymentProfile2(id, PaymentProfileDeviceType.WALLET, flags.isRemovable, flags.isExpirable, flags.isDefault)

  /**
   * Takes no id parameter; the id is always the Google Pay device type's value, so every instance
   * shares that one id.
   */
  public data class GooglePay internal constructor(
    public val flags: PaymentFlags
  ) : PaymentProfile2(
      PaymentProfileDeviceType.GOOGLE_PAY.value,
      PaymentProfileDeviceType.GOOGLE_PAY,
      flags.isRemovable,
      flags.isExpirable,
      flags.isDefault
  )

  public data class ApplePayRecurring internal constructor(
    override val id: String,
    public val flags: PaymentFlags,
    public val cardExpDate: String?,
    public val cardVendor: String?
  ) : PaymentProfile2(
      id,
      PaymentProfileDeviceType.APPLE_PAY_RECURRING,
      flags.isRemovable,
      flags.isExpirable,
      flags.isDefault
  )
}
