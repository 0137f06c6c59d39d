/*
 * Checks how PolicyDurationMapperImpl turns a zone's list of duration policies into a
 * PolicyDurationState. One shared mapper is fed lists built by the policy helper, which fixes
 * every field except the unavailable reason, its code and the increments. The number of policies
 * is decided first. A single policy is then split by whether it has a reason, and by whether it
 * offers zero, one or several increments. An empty list must throw.
 */
package net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel

import net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel.DurationState.PolicyDurationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.DurationPolicy
import unnamed.DurationPolicy.ParkingPolicyOption
import unnamed.UnavailableReasons

/** Which duration page a park-by-order zone opens, from the durations it offers. */
class PolicyDurationMapperImplTest {

    private val mapper = PolicyDurationMapperImpl()
    /**
     * oneHour and twoHours differ only in their middle argument, so the two are unequal and a
     * one-option policy can be told from a several-option one.
     */
    private val oneHour = ParkingPolicyOption(0, 1, 0)
    private val twoHours = ParkingPolicyOption(0, 2, 0)

    private fun policy(reason: String? = null, code: String? = null, increments: List<ParkingPolicyOption>) =
        DurationPolicy(
            id = 1L, name = "Policy", unAvailableReason = reason, unAvailableReasonCode = code, noParkingMessage = null,
            maxParkingEndDateTime = null, prepaymentType = null, policyType = null, policyStartDate = null,
            parkingStartDateTime = null, increments = increments,
        )

    @Test
    fun anEmptyPolicyListBreaksTheContract() {
        // An empty list is a broken precondition, not a NoAvailableDurations state, so the mapper
        // must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { mapper.map(emptyList<DurationPolicy>()) }
    }

    @Test
    fun twoOrMorePoliciesAlwaysOpenTheChooserEvenWhenOneIsUnavailable() {
        // The count decides before any reason is read: the first policy is closed with no
        // increments, yet the whole list goes to the chooser as given.
        val policies = listOf(policy(reason = "Closed", increments = emptyList()), policy(increments = listOf(oneHour)))
        assertEquals(PolicyDurationState.MultiPolicy(policies), mapper.map(policies))
    }

    @Test
    fun aSinglePolicyWithAReasonReportsItsReasonAndCodeEvenWithoutOptions() {
        // A reason wins over the missing increments. UnavailableReason takes the code first and
        // the text second, the reverse of the helper's reason, code order.
        assertEquals(
            PolicyDurationState.NoAvailableDurations(UnavailableReasons.UnavailableReason("NO_PARKING", "Closed today")),
            mapper.map(listOf(policy(reason = "Closed today", code = "NO_PARKING", increments = emptyList()))),
        )
    }

    @Test
    fun aSinglePolicyWithoutReasonOrOptionsHasUnexpectedlyNoDurations() {
        // With neither a reason nor increments, the flag passed to UnexpectedNoAvailableDurations
        // is false.
        assertEquals(
            PolicyDurationState.NoAvailableDurations(UnavailableReasons.UnexpectedNoAvailableDurations(false)),
            mapper.map(listOf(policy(increments = emptyList()))),
        )
    }

    @Test
    fun aSinglePolicyWithExactlyOneOptionIsShownAsABuyTimeChoice() {
        val single = policy(increments = listOf(twoHours))
        // Exactly one increment yields the policy's details plus that option, not the policy
        // itself.
        assertEquals(PolicyDurationState.PolicyAsBuyTime(single.details, twoHours), mapper.map(listOf(single)))
    }

    @Test
    fun aSinglePolicyWithSeveralOptionsKeepsTheWholePolicy() {
        val single = policy(increments = listOf(oneHour, twoHours))
        // Two or more increments keep the whole policy, so the page can offer each option.
        assertEquals(PolicyDurationState.SinglePolicy(single), mapper.map(listOf(single)))
    }
}
