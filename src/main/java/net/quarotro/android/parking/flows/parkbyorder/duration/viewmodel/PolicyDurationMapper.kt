/*
 * Turns a non-empty policy list into one policy-based duration state.
 */
package net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel

import unnamed.DurationPolicy

interface PolicyDurationMapper {

    fun map(policies: List<DurationPolicy>): DurationState.PolicyDurationState
}
