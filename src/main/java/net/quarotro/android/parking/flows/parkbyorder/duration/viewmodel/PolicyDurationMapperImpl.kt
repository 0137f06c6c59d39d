package net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel

import net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel.DurationState.PolicyDurationState
import net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel.DurationState.PolicyDurationState.PolicyAsBuyTime
import unnamed.DurationPolicy
import unnamed.DurationsResponse
import unnamed.UnavailableReasons

class PolicyDurationMapperImpl : PolicyDurationMapper {
    override fun map(policies: List<DurationPolicy>): PolicyDurationState {
        // According to contract the list is not empty. So it cannot happen and if it does then let's fall out
        require(policies.isNotEmpty()) { "Policies list is not empty at this point by contract" }

        // A list of two or more always becomes MultiPolicy without checking each policy's reason
        // or time options.
        return when (policies.size > 1) {
            true -> PolicyDurationState.MultiPolicy(policies)

            else -> {
                val singlePolicy = policies.first()
                // A reason message wins over the empty-options check, so a policy with both a
                // message and no options reports the message.
                val policyNoParkingReason = singlePolicy.unAvailableReason
                    ?.let {
                        UnavailableReasons.UnavailableReason(
                            unavailableReasonCode = singlePolicy.unAvailableReasonCode,
                            unavailableReasonMessage = it
                        )
                    }
                    ?: singlePolicy.whenIsMissingDurationsOfOneSinglePolicy()

                // A policy that gets here has no reason message and at least one time option.
                when (policyNoParkingReason) {
                    null -> {
                        // Exactly one option skips the chooser and is shown like a buy-time
                        // choice; two or more keep the full policy.
                        when (singlePolicy.increments.size == 1) {
                            true -> PolicyAsBuyTime(
                                singlePolicy.details,
                                timeComponents = singlePolicy.increments.first()
                            )

                            else -> PolicyDurationState.SinglePolicy(singlePolicy)
                        }
                    }

                    else -> PolicyDurationState.NoAvailableDurations(policyNoParkingReason = policyNoParkingReason)
                }
            }
        }
    }

    /**
     * The durations handler's choice of the page a fetched durations response opens (declared nowhere in the tree: its
     * one caller, DurationOptionsHandlerImpl, maps the response through the router's flow type chooser, this class):
     * the area's policies go through the policy mapping above; otherwise time-based and buy-time options together are
     * a multi tariff, either alone its own chooser; a response with none has no durations to offer.
     */
    fun map(durations: DurationsResponse): DurationState {
        val policies = durations.policyOptions?.filterNotNull().orEmpty()
        val timeBased = durations.timeBasedOptions
        val buyTime = durations.buyTimeOptions?.filterNotNull().orEmpty()
        return when {
            policies.isNotEmpty() -> map(policies)
            timeBased != null && buyTime.isNotEmpty() -> DurationState.MultiTariff(timeBased, buyTime)
            timeBased != null -> DurationState.TimeBased(timeBased)
            buyTime.isNotEmpty() -> DurationState.BuyTime(buyTime)
            else -> PolicyDurationState.NoAvailableDurations(UnavailableReasons.UnexpectedNoAvailableDurations(false))
        }
    }

    /**
     * Returns null when there is at least one time option, which means the policy can be offered.
     */
    private fun DurationPolicy.whenIsMissingDurationsOfOneSinglePolicy(): UnavailableReasons? = when {
        increments.isEmpty() -> UnavailableReasons.UnexpectedNoAvailableDurations(false)
        else -> null
    }
}
