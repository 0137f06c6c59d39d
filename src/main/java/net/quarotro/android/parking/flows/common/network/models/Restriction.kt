/*
 * Holds a restriction result as a Moshi-serialized data class whose hashCode and toString are
 * written by hand so that restricted comes first.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Restriction(
    @JvmField val reason: String?,
    @JvmField val message: String?,
    @JvmField val restricted: Boolean,
    @JvmField val businessHourRestrictionMessage: String?,
    @JvmField val carRestrictionMessage: String?,
) {
    // `restricted` comes first here, ahead of the constructor order.
    override fun hashCode(): Int {
        // With all messages null and restricted true, this gives 1231 times 31 four times, or
        // 1,136,854,351. Nulls add 0, and equal instances hash the same.
        var result = restricted.hashCode()
        result = result * 31 + (reason?.hashCode() ?: 0)
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + (businessHourRestrictionMessage?.hashCode() ?: 0)
        result = result * 31 + (carRestrictionMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists restricted first, matching hashCode rather than the constructor order.
     */
    override fun toString(): String =
        "Restriction(restricted=$restricted, reason=$reason, message=$message, " +
            "businessHourRestrictionMessage=$businessHourRestrictionMessage, " +
            "carRestrictionMessage=$carRestrictionMessage)"
}
