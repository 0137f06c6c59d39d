/*
 * Carries a parking area number and policy list, serving as both PolicyChooserOptions and
 * PolicyResult.
 */
package unnamed

data class MultiPolicyChooserData(
    override val parkingAreaNumber: String,
    override val policies: ArrayList<PolicyListItem>,
) : PolicyChooserOptions, PolicyResult
