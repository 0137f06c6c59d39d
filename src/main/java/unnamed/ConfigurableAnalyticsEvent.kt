/*
 * Gives an analytics event whose name is chosen by variant, with no properties for either variant;
 * the companion adds a version constant and a test for whether a float array begins with a 4x4
 * identity matrix.
 */
package unnamed

class ConfigurableAnalyticsEvent(
    val variant: Int
) : ConfigSection {

    // Variant 1 is the account selector event; any other value is the charging confirmation event.
    override val name: String
        get() = when (variant) {
            1 -> "account-selector-account-selected"
            else -> "charging-include-parking-screen-confirmation-button-tapped"
        }

    override fun properties(): Map<String, AnalyticsParam> = when (variant) {
        1 -> emptyMap()
        else -> emptyMap()
    }

    companion object {
        const val VERSION = 0

        @JvmStatic
        fun isIdentityMatrix(matrix: FloatArray): Boolean {
            // Arrays shorter than 16 return false before any index is read, and only the first 16
            // entries are compared, so a longer array can pass; indices 0, 5, 10 and 15 must be 1.
            return matrix.size >= 16 && matrix[0] == 1f && matrix[1] == 0f && matrix[2] == 0f && matrix[3] == 0f && matrix[4] == 0f && matrix[5] == 1f && matrix[6] == 0f && matrix[7] == 0f && matrix[8] == 0f && matrix[9] == 0f && matrix[10] == 1f && matrix[11] == 0f && matrix[12] == 0f && matrix[13] == 0f && matrix[14] == 0f && matrix[15] == 1f
        }
    }
}
