package unnamed

import java.util.Locale

/**
 * The form card vendor names are compared in: an enum name and a vendor string from the payment
 * profiles give the same key for the same vendor (case does not count); a missing vendor gives "".
 */
fun String?.toVendorKey(): String = this.orEmpty().uppercase(Locale.ROOT)
