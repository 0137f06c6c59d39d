/*
 * Holds whether bucket scheduling is allowed and an optional scheduling limit in minutes, with
 * custom hashing; for example, true with no limit hashes to 1231 * 31 = 38161.
 */
package net.quarotro.android.parkingrepo.bucket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BucketScheduleData(
    val scheduleMaxTimeInMinutes: Long?,
    val allowSchedulingBucket: Boolean
) {
    // allowSchedulingBucket comes first in the hash and the text form
    override fun hashCode(): Int =
        allowSchedulingBucket.hashCode() * 31 + (scheduleMaxTimeInMinutes?.hashCode() ?: 0)

    override fun toString(): String =
        "BucketScheduleData(allowSchedulingBucket=" + allowSchedulingBucket +
            ", scheduleMaxTimeInMinutes=" + scheduleMaxTimeInMinutes + ")"
}
