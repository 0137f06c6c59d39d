/*
 * Suspend lambda that passes the number of chooser policies to the ProductListProvider, ignoring
 * the scope.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.multipolicy.navigation

import kotlinx.coroutines.CoroutineScope
import unnamed.PolicyChooserOptions
import unnamed.PolicyResult
import unnamed.ProductListProvider

internal class PolicyCountSuspendLambda(
    private val state: ProductListProvider,
    private val policies: PolicyResult,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // policies must be a PolicyChooserOptions or this cast throws ClassCastException; for
        // example, three policies pass 3L to onTime.
        val policyCount = (policies as PolicyChooserOptions).policies.size.toLong()
        state.onTime(policyCount)
    }
}
