/*
 * Value record of a parking policy: id, name, types, start times, increment flag.
 */
package unnamed

data class PolicyInfo(
    val policyId: Long,
    val policyName: String,
    val prepaymentType: String,
    val policyType: String,
    val policyStartDate: String,
    val parkingStartDateTime: String,
    val hasIncrements: Boolean
)
