package unnamed

/**
 * A voucher information field.
 * @param labelResId The resource ID of the label for the field.
 * @param value The value of the field to display.
 */
data class VoucherInformationField(@JvmField val labelResId: Int, @JvmField val value: String)
