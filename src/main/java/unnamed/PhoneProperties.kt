package unnamed

import net.quarotro.android.flags.Country

/**
 * Holds a [phone] number and its optional [country].
 */
data class PhoneProperties(
  val phone: String,
  val country: Country?,
)
