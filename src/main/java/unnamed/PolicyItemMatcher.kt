/*
 * Returns a handler that calls onMatch with the first policy whose id matches the item, or does
 * nothing if none matches.
 */
package unnamed

internal fun onPolicyItemSelected(
    items: List<DurationPolicy>,
    onMatch: (DurationPolicy) -> Unit
): (PolicyListItem) -> Unit = { policyItem: PolicyListItem ->
    items.firstOrNull { it.id == policyItem.id }?.let(onMatch)
}
