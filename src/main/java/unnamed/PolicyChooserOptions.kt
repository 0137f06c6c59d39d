package unnamed

/**
 * The park-by-order multi-policy chooser's options: the parking area's number and its policies (as its implementer,
 * MultiPolicyChooserData, overrides them; the chooser's policy count is the number of policies).
 */
interface PolicyChooserOptions {
    val parkingAreaNumber: String
    val policies: ArrayList<PolicyListItem>
}
