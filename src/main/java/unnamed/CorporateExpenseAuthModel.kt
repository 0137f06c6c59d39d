/*
 * Value holder for a billing account id, code, geolocation and optional correlation id, with
 * hand-written equality, hashing and text over all four fields.
 */
package unnamed

class CorporateExpenseAuthModel(val billingAccountId: Long, val code: String, val geolocation: String, val correlationId: String?) {
    /**
     * Two models are equal only when all four fields match; two null correlation ids count as a
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CorporateExpenseAuthModel) return false

        if (billingAccountId != other.billingAccountId) return false
        if (code != other.code) return false
        if (geolocation != other.geolocation) return false
        if (correlationId != other.correlationId) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, so equal models hash alike; a null
     * correlation id contributes 0.
     */
    override fun hashCode(): Int {
        var result = billingAccountId.hashCode()
        result = 31 * result + (code.hashCode())
        result = 31 * result + (geolocation.hashCode())
        result = 31 * result + (correlationId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("CorporateExpenseManagementAuthModel(")
            append("billingAccountId=").append(billingAccountId)
            append(", ")
            append("code=").append(code)
            append(", ")
            append("geolocation=").append(geolocation)
            append(", ")
            append("correlationId=").append(correlationId)
            append(")")
        }
    }
}
