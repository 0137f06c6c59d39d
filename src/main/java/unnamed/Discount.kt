/*
 * Holds one discount's code, description, optional end time, usage count and limit, validation
 * flag and status, and compares and hashes it by value over all seven fields.
 */
package unnamed

import kotlinx.datetime.LocalDateTime

class Discount(
    val code: String,
    val description: String,
    val endUtc: LocalDateTime?,
    val usageCount: Int?,
    val usageMax: Int?,
    val isValidation: Boolean?,
    val status: String?,
) {
    /**
     * Two discounts are equal only when every field matches, nullable ones included, so a null
     * field equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Discount) return false

        if (code != other.code) return false
        if (description != other.description) return false
        if (endUtc != other.endUtc) return false
        if (usageCount != other.usageCount) return false
        if (usageMax != other.usageMax) return false
        if (isValidation != other.isValidation) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Each field is folded in with the multiply-by-31 step, and null fields add 0, so equal
     * discounts always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (endUtc?.hashCode() ?: 0)
        result = 31 * result + (usageCount?.hashCode() ?: 0)
        result = 31 * result + (usageMax?.hashCode() ?: 0)
        result = 31 * result + (isValidation?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Discount(code=$code, description=$description, endUtc=$endUtc, usageCount=$usageCount, usageMax=$usageMax, isValidation=$isValidation, status=$status)"
    }
}
