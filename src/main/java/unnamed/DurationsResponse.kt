/*
 * Data holder in which every field may be null, and so may each list element.
 */
package unnamed

data class DurationsResponse(
    val timeBasedOptions: ChooserId?,
    val buyTimeOptions: List<BuyTimeOption?>?,
    val policyOptions: List<DurationPolicy?>?,
)
