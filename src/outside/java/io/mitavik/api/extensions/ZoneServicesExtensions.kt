package io.mitavik.api.extensions

import io.mitavik.api.shared.models.ZoneServices.ZoneServicesCode

/**
 * Extension function to get the count of services enabled.
 * Note: Covered and Covered Alternative are considered as one filter
 */
fun Set<ZoneServicesCode>.count(): Int {
    // Assumes COVERED comes with COVERED_ALTERNATIVE; a set holding only COVERED counts as zero.
    return if (this.contains(ZoneServicesCode.COVERED)) this.size - 1 else this.size
}
